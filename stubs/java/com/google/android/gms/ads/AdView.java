// Stand-in for Google's mobile ads SDK, an ad service that is not served here: its ads never fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view; its request never fills. */
public class AdView extends View {

    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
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
}
