// Stand-in for Facebook's Audience Network, an ad service that is not served here: its ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A native ad for one placement; its request never fills. */
public class NativeAd {

    /** Told whether the ad loaded. */
    public interface Listener {
        void onAdLoaded(NativeAd ad);

        void onError(NativeAd ad, String errorMessage);
    }

    public final Context context;
    public final String placementId;
    public String headline;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd(final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NativeAd.this, "No fill");
            }
        });
    }

    public String getAdHeadline() {
        return headline;
    }
}
