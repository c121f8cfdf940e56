// Stand-in for Google's mobile ads SDK, an ad service that is not served here: its ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Loads native ads for one ad unit; its requests never fill. */
public class AdLoader {

    /** Gets each native ad that loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(UnifiedNativeAd nativeAd);
    }

    public final Context context;
    public final String adUnitId;
    public final OnNativeAdLoadedListener loadedListener;
    public final AdListener adListener;

    public AdLoader(Context context, String adUnitId, OnNativeAdLoadedListener loadedListener, AdListener adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void loadAds(int count) {
        AdRequests.noFill(adListener);
    }
}
