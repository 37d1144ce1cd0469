// Stand-in for the AdStir SDK's ad listener (an ad service, not rebuilt).
package com.ad_stir.ad;

public interface AdListener {
	void onReceived(BaseAdView view);

	void onFailed(BaseAdView view);

	void onError(BaseAdView view, AdErrorCode code);
}
