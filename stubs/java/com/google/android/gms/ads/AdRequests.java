// Stand-in for Google's mobile ads SDK, an ad service that is not served here: its ads never fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers every ad request of the stand-ins: no fill, told on the main thread as a network would. */
final class AdRequests {

    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequests() {
    }

    static void noFill(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
