// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the listener form
// whose load failure is a(int).
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {

    public void a(int errorCode) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        a(errorCode);
    }
}
