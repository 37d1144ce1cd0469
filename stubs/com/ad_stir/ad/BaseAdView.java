// Stand-in for the AdStir SDK's ad view (an ad service, not rebuilt): no ad network; a solid
// placeholder colour shows where the ad sits.
package com.ad_stir.ad;

import android.content.Context;
import android.view.View;

public class BaseAdView extends View {
	protected BaseAdView(Context context, int color) {
		super(context);
		setBackgroundColor(color);
	}
}
