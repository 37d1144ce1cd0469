// Stand-in for the AdStir SDK's interstitial (an ad service, not rebuilt): once loaded, showing it
// opens a dialog with a magenta placeholder.
package com.ad_stir.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdstirInterstitial {
	private final String mediaId;
	private final int spotId;
	private boolean loaded;

	public AdstirInterstitial(String mediaId, int spotId) {
		this.mediaId = mediaId;
		this.spotId = spotId;
	}

	public void load() {
		loaded = true;
		Log.d("AdStir", "interstitial loaded: media " + mediaId + ", spot " + spotId);
	}

	public void showTypeA(Activity activity) {
		if (!loaded) {
			Log.w("AdStir", "interstitial not loaded");
			return;
		}
		View placeholder = new View(activity);
		placeholder.setBackgroundColor(Color.rgb(200, 0, 150));
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(placeholder);
		dialog.show();
	}
}
