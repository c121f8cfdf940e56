/*
 * Home screen with four tiles and a native ad slot. Two tiles call adManager.showAd with a key;
 * AdHelper was built with actionListener, and the key arriving in onResult picks the activity to
 * open. The other two tiles open store pages through ACTION_VIEW without any ad. adManager.init is
 * given loadListener, which puts a loaded native ad into native_ad_container, choosing the layout
 * from the network name it receives.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.Intent;
import android.net.Uri;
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

public class FirstActivitydesrewfsrgfhtr extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout searchMobileNumberButton;
    public LinearLayout mobileNumberLocationButton;
    public LinearLayout gpsRouteFinderButton;
    public LinearLayout callerLocationButton;

    /**
     * The AdMob ad currently on screen, kept so it can be destroyed when a newer one replaces it.
     */
    public UnifiedNativeAd nativeAd;
    public AdHelper adManager;
    public LoadListener loadListener;

    public LinearLayout nativeAdContainer;
    /**
     * Keys must match the second argument given to showAd in onClick. Any other key
     * returns without navigating.
     */
    public ResultListener actionListener = new ResultListener() {
        @Override
        public void onResult(int index, String key, String value) {
            Log.e("calladreturn", "::::::      " + key);
            // A String switch compares with equals, so the keys must match the showAd arguments
            // exactly, case included.
            Intent intent = null;

            switch (key) {
                case "mobile_number_location":
                    intent = new Intent(FirstActivitydesrewfsrgfhtr.this, SecondActivitytvscet.class);
                    break;
                case "search_mobile_number":
                    intent = new Intent(FirstActivitydesrewfsrgfhtr.this, Search_Numberdsgadgergs.class);
                    break;
                default:
                    return;
            }
            startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // Created with actionListener before loadListener exists; the listener later reads
        // adManager, so this order matters.
        adManager = new AdHelper(this, actionListener);
            loadListener = new LoadListener() {
            @Override
            public void onLoaded(boolean status, String networkName) {
                // Only the names "facebook" and "google" are handled; any other name leaves the
                // container untouched.
                if (networkName.equals("facebook")) {
                    if (adManager != null && adManager.facebookNativeAd != null) {
                        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                        adManager.showFacebookNative(FirstActivitydesrewfsrgfhtr.this, nativeAdContainer);
                    }
                } else if (networkName.equals("google")) {
                    // Only the first loaded ad, at index 0, is shown; any others in the list are
                    // left unused.
                    if (adManager != null && adManager.nativeAds.size() > 0) {

                        // The previously shown ad is destroyed before the first loaded ad
                        // replaces it.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                        nativeAd = adManager.nativeAds.get(0);

                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_admob, null);
                        adManager.populateAdmob(nativeAd, adView);

                        // Removing old views first keeps exactly one ad view in the container.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                    }
                }
            }
        };
        // Called after loadListener is assigned so that loading results have a listener to reach.
        adManager.init(FirstActivitydesrewfsrgfhtr.this, loadListener);

        searchMobileNumberButton = (LinearLayout) findViewById(R.id.search_mobile_number);
        searchMobileNumberButton.setOnClickListener(this);

        mobileNumberLocationButton = (LinearLayout) findViewById(R.id.mobile_number_location);
        mobileNumberLocationButton.setOnClickListener(this);


        gpsRouteFinderButton = (LinearLayout) findViewById(R.id.gps_route_finder);
        gpsRouteFinderButton.setOnClickListener(this);

        callerLocationButton = (LinearLayout) findViewById(R.id.caller_location);
        callerLocationButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        Intent intent = null;
        switch (v.getId()) {
            case R.id.mobile_number_location:
                // The key given here comes back as onResult's key, which then starts the matching
                // activity.
                adManager.showAd(0, "mobile_number_location", "0", true);
                break;

            case R.id.search_mobile_number:
                adManager.showAd(0, "search_mobile_number", "0", true);
                break;

            case R.id.gps_route_finder:
                // These two tiles skip the ad helper and hand a store URL to whatever app handles
                // ACTION_VIEW.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.gpsroutefinder"));
                startActivity(intent);

                break;

            case R.id.caller_location:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.callerlocation"));
                startActivity(intent);
                break;
        }
    }

}
