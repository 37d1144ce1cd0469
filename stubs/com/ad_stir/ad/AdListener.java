package com.ad_stir.ad;

// Stand-in for the AdStir SDK's ad listener (an ad service, not rebuilt).
public interface AdListener {
	void onReceived(BaseAdView view);

	void onFailed(BaseAdView view);

	void onError(BaseAdView view, AdErrorCode code);
}
