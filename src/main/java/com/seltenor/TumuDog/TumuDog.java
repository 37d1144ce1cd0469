/*
 * Runs the cocos2d-x game activity and connects it to the ad, Lobi ranking and Kamcord recording
 * SDKs. onCreate stores the activity in a static field, lays banner and icon ads over the game
 * view, loads an interstitial, signs the player up with Lobi and sets up Kamcord. The static
 * methods are called from the cocos2d-x side. Each one posts its SDK call onto the UI thread
 * through that static field, so they work only after onCreate has run.
 */
package com.seltenor.TumuDog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ad_stir.ad.AdErrorCode;
import com.ad_stir.ad.AdListener;
import com.ad_stir.ad.BaseAdView;
import com.ad_stir.icon.IconView;
import com.ad_stir.interstitial.AdstirInterstitial;
import com.ad_stir.webview.AdstirMraidView;
import com.kamcord.android.Kamcord;
import com.kayac.lobi.sdk.LobiCore;
import com.kayac.lobi.sdk.LobiCoreAPI;
import com.kayac.lobi.sdk.ranking.LobiRanking;
import com.kayac.lobi.sdk.ranking.LobiRankingAPI;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class TumuDog extends Cocos2dxActivity{
	public final static String PUBLISHER_ID  = "YOUR_IMOBILE_PUBLISHER_ID";	//媒体IDを入れてください
	public final static String SPOT_INTER_ID = "YOUR_IMOBILE_SPOT_ID";	//広告枠IDを入れてください
	public final static String MEDIA_INTER_ID = "YOUR_IMOBILE_MEDIA_ID";	//媒体IDを入れてください2
	// Lobi

	private static final String TAG = "LobiActivity";

	private static FrameLayout hedderIconFrameLayout;



	static {
		// Loaded in the static initializer, so the native game code is available before any
		// instance, and so before onCreate, runs.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Set in onCreate and used by the static bridge methods to reach the UI thread; it is null
	 * until then, so a bridge call made earlier would fail.
	 */
	private static Cocos2dxActivity me = null;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;

		//セットアップ
		ImobileSdkAd.registerSpotFullScreen(this, PUBLISHER_ID, MEDIA_INTER_ID, SPOT_INTER_ID);
		//スタート
		ImobileSdkAd.start(SPOT_INTER_ID);

		String ADSTIR_BANNER_MEDIA_ID = "YOUR_ADSTIR_MEDIA_ID";	//媒体IDを入れてください
		int ADSTIR_BANNER_SPOT_ID = 1;				//広告枠IDを入れてください
		String ADSTIR_ICON_MEDIA_ID = "YOUR_ADSTIR_MEDIA_ID";	//媒体IDを入れてください
		int ADSTIR_ICON_SPOT_ID = 2;				//広告枠IDを入れてください
		int ADSTIR_INTER_SPOT_ID = 3;				//広告枠IDを入れてください

		// 動的広告を配置する
		IconView ad_fotter_view = new IconView(this, ADSTIR_ICON_MEDIA_ID, ADSTIR_ICON_SPOT_ID, 4);
		ad_fotter_view.setInterval(50);
		ad_fotter_view.setCenter(true);
		ad_fotter_view.setListener(new AdListener() {
			@Override
			public void onReceived(BaseAdView arg0) {
				Log.v("(AdStir)", "onReceived");
			}
			@Override
			public void onFailed(BaseAdView arg0) { Log.v("(AdStir)", "onFailed");
			}
			@Override
			public void onError(BaseAdView adbase, AdErrorCode errorcode) { Log.v("(AdStir)", "onError");
			}
		});

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Scales 90 density-independent pixels to pixels, so the icon strip keeps the same
		// physical height on every screen; at density 2.0 this gives 180 px.
		int footorIconHeight =(int) (90 * dm.density);	// 必要なLayoutの高さを動的広告で計算
		FrameLayout.LayoutParams stir_footer_params =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, footorIconHeight);
		stir_footer_params.gravity = Gravity.BOTTOM;
		addContentView(ad_fotter_view, stir_footer_params);

		// Uses the same scaling for the 320x50 banner; at density 1.5 this gives 75 px.
		int heddorMraidHeight = (int) (50 * dm.density);
		AdstirMraidView ad_hedder_view =
				new AdstirMraidView(this, ADSTIR_BANNER_MEDIA_ID, ADSTIR_BANNER_SPOT_ID, AdstirMraidView.AdSize.Size320x50, 50);
		// The content view is a FrameLayout, so the banner is centred by gravity.
		FrameLayout.LayoutParams bannerLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, heddorMraidHeight);
		// No vertical gravity is set, so the banner sits at the top of the frame while the icon
		// strip sits at the bottom.
		bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		addContentView(ad_hedder_view, bannerLayoutParams);


		interstitial = new AdstirInterstitial(ADSTIR_ICON_MEDIA_ID, ADSTIR_INTER_SPOT_ID);
		// Loaded here, so an ad can already be fetched when the game later calls showInter, which
		// only shows it.
		interstitial.load();

		//lobiここから
		LobiCore.setup(getContext());
		// The result is ignored; postScore checks LobiCore.isSignedIn instead, so scores sent
		// before this signup succeeds are logged and dropped.
		LobiCoreAPI.signupWithBaseName("プレイヤー", new LobiCoreAPI.APICallback() {
			@Override
			public void onResult(int errorCode, JSONObject jsonResponse) {
				//とりあえず何もしない.失敗したらまたやり直しとか
			}
		});




		//Kamcord
		Kamcord.initKeyAndSecret("YOUR_KAMCORD_DEVELOPER_KEY","YOUR_KAMCORD_DEVELOPER_SECRET","つむ犬");
		Kamcord.initActivity(this);

	}
	
	// ランキングに送信する値とユーザの名前
	public static String s_score_id;
	public static int s_value; //lobiランキングに送信する値
	public static String s_user_name;

	//1．androidのビューを返すコールバック関数はonCreateView()を上書き
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
	    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    //２.ここでbitsの設定を変更する
	    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	    return glSurfaceView;
	}

	public static AdstirInterstitial interstitial;
	// インタースティシャルをcocos2dxからよぶよう
	public static void showInter(){
		// Needs both me and interstitial, which are set only in onCreate.
		me.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				//インタースティシャル表示

				Log.d("AdStir", "showTypeA");
				interstitial.showTypeA(me);
			}
		} );
	}

	public static void 	loginScore(){
	}

	//ランキングを開く
	public static void openScore(String score_id)
	{
		// Like the other bridge methods, this only queues work on the UI thread and returns at
		// once.
		me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("Ranking", "openScore");
				LobiRanking.presentRanking();
			}
		});
	}

	public static void postScore(String score_id, int value)
	{
		// The Runnable sends the arguments, so a second call before it runs keeps each send's values.
		s_score_id = score_id;
		s_value = value;
		me.runOnUiThread(new Runnable() {
			@Override
			public void run(){
				//サインインしていなければキャンセル
				if (!LobiCore.isSignedIn()){
					// Without a Lobi account the score is not kept or retried; it is only logged.
					Log.e("TAG", "アカウントが作成されていません");
					//TODO アカウントが作列なかった時のエラー処理を入れる
				}else {
					//スコア送信
					LobiRankingAPI.sendRanking(score_id, value, new LobiCoreAPI.APICallback(){
						@Override
						public void onResult(int responseCode, JSONObject jsonResponse){
							// A response code of 0 means success; any other value is logged as a
							// failure.
							if (responseCode != 0){
								Log.e(TAG, "スコア送信に失敗しました");
							}else{
								Log.d(TAG, "スコア送信に成功しました");
							}
						}
					});
				}

			}
		});
	}

	public static void updateUserName(String user_name)
	{
		//user nameの変更
		s_user_name = user_name;
		// Unlike postScore, this Runnable reads s_user_name when it runs; if the method is called
		// twice before that, both runs send the later name.
		me.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				//名前変更
				Log.d("Ranking", "UpdateUserName");
				LobiCoreAPI.updateUserName(s_user_name, new LobiCoreAPI.APICallback() {
					@Override
					public void onResult(int responseCode, JSONObject jsonResponse){
						if (responseCode != 0){
							Log.e(TAG, "名前の変更に失敗しました");
						}else{
							Log.d(TAG, "名前の変更に成功しました");
						}
					}
				});
			}
		} );
	}


	//　Kamcord
	public static void kamcordStart()
	{
		// Starting and stopping are separate calls, so the game decides when a recording begins
		// and ends; each call posts one Kamcord call to the UI thread.
		me.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				//キャプチャ開始

				Log.d("Kamcord", "startRecording");
				Kamcord.startRecording();
			}
		} );
	}

	public static void kamcordStop()
	{
		me.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				//キャプチャ停止

				Log.d("Kamcord", "stopRecording");
				Kamcord.stopRecording();
			}
		} );
	}

	public static void kamcordShowView()
	{
		me.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				//エディタ表示

				Log.d("Kamcord", "showView");
				Kamcord.showView();
			}
		} );
	}

	public static void kamcordShowOtherView()
		{
		me.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				//サムネイル集表示

				Log.d("Kamcord", "showOtherView");
				Kamcord.showWatchView();
			}
		} );
	}

}
