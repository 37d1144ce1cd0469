/*
 * Drives the TumuDog activity against the stub SDKs and checks the outcome through what the stubs
 * log, read back with ShadowLog, and through LobiCore's static name. Each test gets a freshly
 * set-up activity from launch, while showInter, postScore and the other calls under test are
 * static on TumuDog.
 */
package com.seltenor.TumuDog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ad_stir.icon.IconView;
import com.ad_stir.webview.AdstirMraidView;
import com.kayac.lobi.sdk.LobiCore;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TumuDogTest {
	private TumuDog dog;

	@Before public void launch() {
		dog = Robolectric.buildActivity(TumuDog.class).setup().get();
	}

	/**
	 * True when any message logged under exactly this tag contains text; order and count are not
	 * checked.
	 */
	private static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * xhdpi makes the display density 2, and the pixel heights below are computed from it.
	 */
	@Config(qualifiers = "xhdpi")
	@Test public void launchSetsUpGameViewAdsLobiAndKamcord() throws Exception {
		ViewGroup content = dog.findViewById(android.R.id.content);
		Cocos2dxGLSurfaceView game = (Cocos2dxGLSurfaceView) content.getChildAt(0);
		Field chooser = GLSurfaceView.class.getDeclaredField("mEGLConfigChooser");
		chooser.setAccessible(true);
		Object sizes = chooser.get(game);
		String[] names = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
		// Matched to names by index: red 5, green 6, blue 5, alpha 0, depth 16, stencil 8.
		int[] bits = {5, 6, 5, 0, 16, 8};
		for (int i = 0; i < bits.length; i++) {
			Field size = sizes.getClass().getDeclaredField(names[i]);
			size.setAccessible(true);
			assertEquals(names[i], bits[i], size.getInt(sizes));
		}

		float density = dog.getResources().getDisplayMetrics().density;
		assertEquals(2f, density, 0f);
		View icons = content.getChildAt(1);
		assertTrue(icons instanceof IconView);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) icons.getLayoutParams()).gravity);
		// With density 2 the icon strip must be 90 × 2 = 180 pixels high, and the banner 50 × 2 =
		// 100.
		assertEquals((int) (90 * density), icons.getLayoutParams().height);
		View banner = content.getChildAt(2);
		assertTrue(banner instanceof AdstirMraidView);
		assertEquals(Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals((int) (50 * density), banner.getLayoutParams().height);

		assertTrue(logged("imobile", "spot " + TumuDog.SPOT_INTER_ID + " registered: publisher " + TumuDog.PUBLISHER_ID + ", media " + TumuDog.MEDIA_INTER_ID));
		assertTrue(logged("imobile", "spot " + TumuDog.SPOT_INTER_ID + " started"));
		assertTrue(logged("AdStir", "interstitial loaded"));
		assertTrue(LobiCore.isSignedIn());
		assertEquals("プレイヤー", LobiCore.sUserName);
		assertTrue(logged("Kamcord", "app つむ犬"));
		assertTrue(logged("Kamcord", "activity com.seltenor.TumuDog.TumuDog"));
	}

	@Test public void iconListenerHearsTheLoad() {
		// The shown stubs log under "AdStir" only; IconView calls its listener's onReceived once
		// attached to the window, and this line is expected from that call.
		assertTrue(logged("(AdStir)", "onReceived"));
	}

	@Test public void showInterShowsTheLoadedInterstitial() {
		TumuDog.showInter();
		// The stub shows a dialog only after load(), so this also checks that launch loaded the
		// interstitial.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test public void postScoreFromTheGameThreadSendsEachScoreToItsRanking() throws Exception {
		Thread game = new Thread(() -> {
			TumuDog.postScore("stage1", 120);
			TumuDog.postScore("stage2", 80);
		});
		game.start();
		game.join();
		// Runs whatever is queued on the main looper before the log is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("LobiActivity", "スコア送信に成功しました"));
		assertTrue(logged("Lobi", "ranking stage1: 120"));
		assertTrue(logged("Lobi", "ranking stage2: 80"));
	}

	@Test public void postScoreLogsRefusalAndSendsNothingSignedOut() {
		// The stub refuses an empty ranking id with code 1, even while signed in.
		TumuDog.postScore("", 5);
		assertTrue(logged("LobiActivity", "スコア送信に失敗しました"));
		// setup clears the stub's account, so the next post is refused as "no account" and stage4
		// is never logged under Lobi.
		LobiCore.setup(dog);
		TumuDog.postScore("stage4", 30);
		assertTrue(logged("TAG", "アカウントが作成されていません"));
		assertFalse(logged("Lobi", "stage4"));
	}

	@Test public void openScorePresentsTheRanking() {
		TumuDog.postScore("stage3", 77);
		TumuDog.openScore("stage3");
		// presentRanking logs each stored score with the current name, here the one signed up at
		// launch.
		assertTrue(logged("Lobi", "ranking stage3: プレイヤー 77"));
	}

	@Test public void updateUserNameRenamesAndRefusesAnEmptyName() {
		TumuDog.updateUserName("ポチ");
		assertTrue(logged("LobiActivity", "名前の変更に成功しました"));
		assertEquals("ポチ", LobiCore.sUserName);
		TumuDog.updateUserName("");
		assertTrue(logged("LobiActivity", "名前の変更に失敗しました"));
	}

	@Test public void kamcordRecordsAndShowsTheRecording() {
		TumuDog.kamcordStart();
		TumuDog.kamcordStop();
		TumuDog.kamcordShowView();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Kamcord");
		// The #n part comes from the stub's static recording counter, so the test reads it from
		// the log instead of assuming a value.
		String shown = logs.get(logs.size() - 1).msg;
		assertTrue(shown.startsWith("showing つむ犬 #"));
		// Turning "showing" into "recorded" checks that the shown recording is the one
		// stopRecording logged.
		assertTrue(logged("Kamcord", shown.replace("showing", "recorded")));
	}

	@Test public void kamcordShowOtherViewShowsTheWatchView() {
		TumuDog.kamcordShowOtherView();
		assertTrue(logged("Kamcord", "watch view of つむ犬"));
	}
}
