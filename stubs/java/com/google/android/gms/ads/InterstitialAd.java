// Stand-in for Google's mobile ads SDK, an ad service that is not served here: its ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; it never loads, so show() has nothing to show. */
public class InterstitialAd {

    public final Context context;
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdRequests.noFill(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
