// Stand-in for the AdStir SDK's icon ad strip (an ad service, not rebuilt): an orange placeholder
// whose icons count as received once it is on screen.
package com.ad_stir.icon;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.ad_stir.ad.AdListener;
import com.ad_stir.ad.BaseAdView;

public class IconView extends BaseAdView {
	private AdListener listener;

	public IconView(Context context, String mediaId, int spotId, int iconCount) {
		super(context, Color.rgb(255, 150, 0));
		Log.d("AdStir", "icons: media " + mediaId + ", spot " + spotId + ", " + iconCount + " icons");
	}

	public void setInterval(int interval) {
		Log.d("AdStir", "icons: interval " + interval);
	}

	public void setCenter(boolean center) {
		Log.d("AdStir", "icons: centred " + center);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	@Override protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onReceived(this);
		}
	}
}
