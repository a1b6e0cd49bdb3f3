// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the interstitial ad.
// No ad ever loads: a load reports a failure, d() (is loaded) stays false and g() (show) has
// nothing to show, so every screen behind an interstitial opens directly.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    /** No ad was found for the request. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(f request) {
        if (listener != null)
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    /** Whether an ad is loaded. */
    public boolean d() {
        return false;
    }

    /** Shows the loaded ad. */
    public void g() {
    }
}
