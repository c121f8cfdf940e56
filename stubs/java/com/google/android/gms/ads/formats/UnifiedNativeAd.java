// Stand-in for AdMob, an ad service that is not served here: a native ad (never filled).
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public boolean destroyed;

    public UnifiedNativeAd() {
    }

    public void destroy() {
        destroyed = true;
    }
}
