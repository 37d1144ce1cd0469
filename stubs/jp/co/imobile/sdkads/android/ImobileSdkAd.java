// Stand-in for the i-mobile ad SDK (an ad service, not rebuilt): no ad network; it keeps the
// registered spots and logs what it is given.
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class ImobileSdkAd {
	private static final String TAG = "imobile";
	private static final Set<String> spots = new HashSet<String>();

	public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
		spots.add(spotId);
		Log.d(TAG, "full-screen spot " + spotId + " registered: publisher " + publisherId + ", media " + mediaId);
	}

	public static void start(String spotId) {
		Log.d(TAG, spots.contains(spotId) ? "spot " + spotId + " started" : "spot " + spotId + " not registered");
	}
}
