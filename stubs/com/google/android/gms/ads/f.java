// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the ad request
// builder; a() builds the request.
package com.google.android.gms.ads;

public class f {

    public f a() {
        return this;
    }
}
