package app.location.tracker.ads.core;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.location.callback.LoadListener;
import app.location.callback.ResultListener;
import app.location.core.SponsorApp;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

/**
 * The ad flow every screen goes through: showAd shows a loaded interstitial and hands its index,
 * key and value back to the screen's ResultListener once it closes, or at once when none is
 * loaded. The ids are static: the splash stores them once for every screen.
 */
public class AdHelper {

    public static String fbBannerId = "";
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";
    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String admobNativeId = "";
    /** "facebook" serves native ads from Facebook; any other value from AdMob. */
    public static String adDisplayType = "";

    /** Sponsor apps from the server, kept for the exit screen. */
    public static ArrayList<SponsorApp> sponsorApps = new ArrayList<SponsorApp>();

    /** Gets the no-internet prompt's retry. */
    public interface RetryListener {
        void onRetry();
    }

    public Context context;
    public ResultListener resultListener;
    public InterstitialAd interstitialAd;
    public ArrayList<UnifiedNativeAd> nativeAds = new ArrayList<UnifiedNativeAd>();
    public NativeAd facebookNativeAd;

    public AdHelper(Context context) {
        this.context = context;
    }

    public AdHelper(Context context, ResultListener resultListener) {
        this.context = context;
        this.resultListener = resultListener;
        loadAd();
    }

    /** Requests the next interstitial. */
    public void loadAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(admobInterstitialId);
        interstitialAd.loadAd();
    }

    /** Shows the interstitial if one has loaded. */
    public void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Reports (index, key, value) to the ResultListener after the interstitial closes; without a
     * loaded interstitial, or with showInterstitial false, it reports at once.
     */
    public void showAd(final int index, final String key, final String value, boolean showInterstitial) {
        if (showInterstitial && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    loadAd();
                    report(index, key, value);
                }
            });
            interstitialAd.show();
        } else {
            report(index, key, value);
        }
    }

    private void report(int index, String key, String value) {
        if (resultListener != null) {
            resultListener.onResult(index, key, value);
        }
    }

    public boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Puts the message and a button into layout; the button takes the prompt away and retries. */
    public void showNoInternet(Activity activity, final LinearLayout layout, String message, String buttonText,
                               final RetryListener retryListener) {
        final LinearLayout prompt = new LinearLayout(activity);
        prompt.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        prompt.addView(messageView);
        Button retryButton = new Button(activity);
        retryButton.setText(buttonText);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.removeView(prompt);
                retryListener.onRetry();
            }
        });
        prompt.addView(retryButton);
        layout.addView(prompt);
    }

    /** Loads native ads from the network adDisplayType names and reports "facebook" or "google". */
    public void init(Context context, final LoadListener loadListener) {
        if ("facebook".equals(adDisplayType)) {
            new NativeAd(context, fbNativeId).loadAd(new NativeAd.Listener() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    facebookNativeAd = ad;
                    loadListener.onLoaded(true, "facebook");
                }

                @Override
                public void onError(NativeAd ad, String errorMessage) {
                }
            });
        } else {
            new AdLoader(context, admobNativeId, new AdLoader.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(UnifiedNativeAd nativeAd) {
                    nativeAds.add(nativeAd);
                    loadListener.onLoaded(true, "google");
                }
            }, new AdListener() {
            }).loadAds(1);
        }
    }

    public void populateAdmob(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    public void showFacebookNative(Activity activity, LinearLayout container) {
        TextView headline = new TextView(activity);
        headline.setText(facebookNativeAd.getAdHeadline());
        container.removeAllViews();
        container.addView(headline);
    }

    /** Adds a banner to the layout once one loads. */
    public void loadBanner(final LinearLayout layout) {
        final AdView adView = new AdView(context);
        adView.setAdUnitId(admobBannerId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layout.removeAllViews();
                layout.addView(adView);
            }
        });
        adView.loadAd();
    }
}
