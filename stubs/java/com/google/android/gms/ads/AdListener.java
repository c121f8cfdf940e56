// Stand-in for Google's mobile ads SDK, an ad service that is not served here: its ads never fill.
package com.google.android.gms.ads;

/** Told how an ad request ended and when a shown ad closes. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
