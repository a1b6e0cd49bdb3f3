// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the ad events that
// the app's listeners override. No ad ever loads, so only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
