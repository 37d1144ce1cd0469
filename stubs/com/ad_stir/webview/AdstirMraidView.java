// Stand-in for the AdStir SDK's MRAID banner (an ad service, not rebuilt): a blue placeholder.
package com.ad_stir.webview;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.ad_stir.ad.BaseAdView;

public class AdstirMraidView extends BaseAdView {
	public enum AdSize { Size320x50 }

	public AdstirMraidView(Context context, String mediaId, int spotId, AdSize size, int interval) {
		super(context, Color.rgb(0, 110, 230));
		Log.d("AdStir", "banner: media " + mediaId + ", spot " + spotId + ", " + size + ", interval " + interval);
	}
}
