// Stand-in for the AdStir SDK's error codes (an ad service, not rebuilt): with no ad network there
// is no error to report.
package com.ad_stir.ad;

public enum AdErrorCode {
}
