// Stand-in for the Kamcord SDK (screen recording and video sharing, not rebuilt): no capture of the
// GL surface; it keeps what it is given and logs what it records and shows.
package com.kamcord.android;

import android.app.Activity;
import android.util.Log;

public class Kamcord {
	private static final String TAG = "Kamcord";
	private static String sKey;
	private static String sSecret;
	private static String sAppName;
	private static Activity sActivity;
	private static boolean sRecording;
	private static int sRecordings;
	private static String sLastRecording;

	public static void initKeyAndSecret(String key, String secret, String appName) {
		sKey = key;
		sSecret = secret;
		sAppName = appName;
		Log.d(TAG, "key " + key + ", app " + appName);
	}

	public static void initActivity(Activity activity) {
		sActivity = activity;
		Log.d(TAG, "activity " + activity.getComponentName().getClassName());
	}

	public static void startRecording() {
		if (sKey == null || sSecret == null || sActivity == null) {
			Log.w(TAG, "not initialised: nothing recorded");
			return;
		}
		sRecording = true;
		Log.d(TAG, "recording " + sAppName);
	}

	public static void stopRecording() {
		if (!sRecording) {
			Log.w(TAG, "not recording");
			return;
		}
		sRecording = false;
		sLastRecording = sAppName + " #" + ++sRecordings;
		Log.d(TAG, "recorded " + sLastRecording);
	}

	public static void showView() {
		Log.d(TAG, sLastRecording == null ? "no recording to show" : "showing " + sLastRecording);
	}

	public static void showWatchView() {
		Log.d(TAG, sAppName == null ? "not initialised: no watch view" : "watch view of " + sAppName);
	}
}
