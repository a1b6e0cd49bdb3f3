// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the interstitial ad.
// No ad ever loads: a load reports a failure, isLoaded() stays false and show() has nothing to
// show, so every screen behind an interstitial opens directly.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /** No ad was found for the request. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null)
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
