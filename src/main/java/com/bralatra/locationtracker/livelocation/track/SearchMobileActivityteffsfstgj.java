/*
 * A start screen shows one native ad from either of two ad networks once AdHelper reports a load.
 * The start button also runs through AdHelper. AdHelper receives actionListener at construction
 * and adLoadListener through init. onLoaded picks the rendering path from the adType string, and a
 * "start" result opens the next activity. Pressing back opens BackActivityabc and finishes this
 * screen.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.location.callback.LoadListener;
import app.location.callback.ResultListener;
import app.location.tracker.ads.core.AdHelper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Start screen that shows a native ad. Tapping start goes through AdHelper, and navigation
 * happens in actionListener.
 */
public class SearchMobileActivityteffsfstgj extends AppCompatActivity {

    public LinearLayout startButton;
    public UnifiedNativeAd nativeAd;

    public AdHelper adManager;
    public LoadListener adLoadListener;
    public LinearLayout nativeAdContainer;
    @Override
    public void onBackPressed() {
        // The default back handling already finishes the activity; the next activity is then
        // started on top of that.
        super.onBackPressed();
        Intent i = new Intent(SearchMobileActivityteffsfstgj.this, BackActivityabc.class);
        startActivity(i);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mobile);

        adManager = new AdHelper(this, actionListener);
        adLoadListener = new LoadListener() {
            @Override
            public void onLoaded(boolean isLoaded, String adType) {

                // adType is matched against two literal strings, and any other value is ignored.
                if (adType.equals("facebook")) {
                    if (adManager != null && adManager.facebookNativeAd != null) {

                        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                        adManager.showFacebookNative(SearchMobileActivityteffsfstgj.this, nativeAdContainer);
                    }
                } else if (adType.equals("google")) {
                    if (adManager != null && adManager.nativeAds.size() > 0) {
                        // The previous ad is destroyed before it is replaced, so its resources are
                        // released; only the first entry of nativeAds is shown.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }

                        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                        nativeAd = adManager.nativeAds.get(0);
                        UnifiedNativeAdView adView =
                                (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_admob, null);
                        adManager.populateAdmob(nativeAd, adView);

                        // Clearing the container first means only one ad view is ever shown in it.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                    }
                }
            }
        };

        adManager.init(this, adLoadListener);
        startButton=(LinearLayout)findViewById(R.id.button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The "start" tag here must match the case label in actionListener, or the click
                // never leads to navigation.
                adManager.showAd(0, "start", "0", true);
            }
        });

    }
    /**
     * As a field initializer, this is already set when onCreate passes it to the AdHelper
     * constructor.
     */
    public ResultListener actionListener = new ResultListener() {
        @Override
        public void onResult(int resultCode, String type, String position) {
            Log.e("calladreturn","::::::      "+type);
            // Types other than "start" do nothing. This activity stays in the back stack after it
            // starts the next one.
            switch (type) {
                case "start":
                {
                    Intent i = new Intent(SearchMobileActivityteffsfstgj.this, FirstActivitydesrewfsrgfhtr.class);
                    startActivity(i);
                    break;
                }
            }
        }
    };

}
