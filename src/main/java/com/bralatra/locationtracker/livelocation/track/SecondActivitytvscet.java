/*
 * A home menu screen that sends each of six tiles through the ad flow before opening that tile's
 * feature screen. onCreate builds an AdHelper with resultListener, starts native ad loading with
 * loadListener, wires the tiles to onClick and loads the banner. A tap hands the tile's id name to
 * showAd as a key. The same key strings reappear in resultListener, which AdHelper receives at
 * construction, and there they choose the screen to open. The native ad container and the AdMob ad
 * now on screen are fields shared by the load callback and the view.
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

public class SecondActivitytvscet
        extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate with resultListener, before the tiles get their click handler. The load
     * callback checks it for null before use.
     */
    public AdHelper adHelper;
    public LinearLayout bannerAdsContainer;
    public LinearLayout compassButton;
    public LinearLayout nativeAdContainer;
    public LinearLayout phoneContactsButton;
    /**
     * Holds the AdMob native ad now on screen, so it can be destroyed when a newer one replaces
     * it.
     */
    public UnifiedNativeAd admobNativeAd;
    public LoadListener loadListener;
    public LinearLayout searchMobileButton;
    public LinearLayout stdCodesButton;
    public LinearLayout callBlocksButton;
    public LinearLayout locationSettingsButton;

    @Override
    public void onClick(View view) {
        // Any view id other than the six tiles hits the default branch and returns without showing
        // an ad.
        int i = view.getId();

        String str;
        AdHelper helper;
        switch (i) {
            default:
                return;
            case R.id.call_blocks_home:
                helper = this.adHelper;
                str = "call_blocks_home";
                break;
            case R.id.location_settings_home:
                helper = this.adHelper;
                str = "location_settings_home";
                break;
            case R.id.std_isd_home:
                helper = this.adHelper;
                str = "std_isd_home";
                break;
            case R.id.mobile_compass_home:
                helper = this.adHelper;
                str = "mobile_compass_home";
                break;
            case R.id.phone_contects_home:
                helper = this.adHelper;
                str = "phone_contects_home";
                break;
            case R.id.search_mobile_number_home:
                helper = this.adHelper;
                str = "search_mobile_number_home";
                break;
        }
        // The key is also the result key: each string here has a matching case in resultListener.
        // Renaming one side alone leaves the tap with no screen to open.
        helper.showAd(0, str, "0", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        this.bannerAdsContainer = ((LinearLayout) findViewById(R.id.banner_ads_ll));
        // resultListener is a field initializer, so it is already assigned when onCreate runs and
        // the helper gets a non-null listener.
        this.adHelper = new AdHelper(this, this.resultListener);
        this.loadListener = new LoadListener() {
            @Override
            public void onLoaded(boolean loaded, String network) {
                // A "facebook" load is drawn by the helper itself. The "google" check below then
                // fails, so the method returns.
                if (network.equals("facebook")) {
                    if ((SecondActivitytvscet.this.adHelper != null) && (SecondActivitytvscet.this.adHelper.facebookNativeAd != null)) {
                        SecondActivitytvscet.this.nativeAdContainer = ((LinearLayout) SecondActivitytvscet.this.findViewById(R.id.native_ad_container));
                        SecondActivitytvscet.this.adHelper.showFacebookNative(SecondActivitytvscet.this, SecondActivitytvscet.this.nativeAdContainer);
                    }
                }
                if (!network.equals("google")) {
                    return;
                }
                // Only the first entry of nativeAds is shown. With an empty list the container
                // keeps whatever it held before.
                if ((SecondActivitytvscet.this.adHelper != null) && (SecondActivitytvscet.this.adHelper.nativeAds.size() > 0)) {
                    if (SecondActivitytvscet.this.admobNativeAd != null) {
                        // destroy() runs on the ad shown so far, before the field moves to the new one.
                        // Swapping these steps would call it on the new ad.
                        SecondActivitytvscet.this.admobNativeAd.destroy();
                    }
                    SecondActivitytvscet.this.nativeAdContainer = ((LinearLayout) SecondActivitytvscet.this.findViewById(R.id.native_ad_container));
                    SecondActivitytvscet.this.admobNativeAd = SecondActivitytvscet.this.adHelper.nativeAds.get(0);
                    // The view is inflated with no parent and only gets layout params from the
                    // container at addView.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) SecondActivitytvscet.this.getLayoutInflater().inflate(R.layout.ad_unified_admob, null);
                    SecondActivitytvscet.this.adHelper.populateAdmob(SecondActivitytvscet.this.admobNativeAd, adView);
                    // Clearing first keeps exactly one ad view in the container when loads repeat.
                    SecondActivitytvscet.this.nativeAdContainer.removeAllViews();
                    SecondActivitytvscet.this.nativeAdContainer.addView(adView);
                }
            }
        };
        // init comes after loadListener is assigned, so the helper is never handed a null
        // listener.
        this.adHelper.init(this, this.loadListener);


        this.searchMobileButton = ((LinearLayout) findViewById(R.id.search_mobile_number_home));
        this.searchMobileButton.setOnClickListener(this);
        this.compassButton = ((LinearLayout) findViewById(R.id.mobile_compass_home));
        this.compassButton.setOnClickListener(this);
        this.phoneContactsButton = ((LinearLayout) findViewById(R.id.phone_contects_home));
        this.phoneContactsButton.setOnClickListener(this);
        this.stdCodesButton = ((LinearLayout) findViewById(R.id.std_isd_home));
        this.stdCodesButton.setOnClickListener(this);
        this.callBlocksButton = ((LinearLayout) findViewById(R.id.call_blocks_home));
        this.callBlocksButton.setOnClickListener(this);
        this.locationSettingsButton = ((LinearLayout) findViewById(R.id.location_settings_home));
        this.locationSettingsButton.setOnClickListener(this);
        // The banner loads last, after every tile has its click handler.
        this.adHelper.loadBanner(this.bannerAdsContainer);
    }

    // Opens the screen that belongs to the clicked item once the ad flow is done.
    public ResultListener resultListener = new ResultListener() {
        @Override
        public void onResult(int resultCode, String resultKey, String resultValue) {
            Log.e("error", resultKey);


            Intent intent=null;
          // Keys that match no tile return in the default branch, so startActivity is never
          // reached with a null intent.
          switch (resultKey) {
              case "search_mobile_number_home":
                  intent=new  Intent(SecondActivitytvscet.this, Search_Numberdsgadgergs.class);
                  break;

              case "mobile_compass_home":
                  intent=new Intent(SecondActivitytvscet.this, ThirdActivityfdgfgdfg.class);
                  break;

              case "phone_contects_home":
                  intent=new Intent(SecondActivitytvscet.this, MobileNumberActivitytedtvervfy.class);
                  break;


              case "std_isd_home":
                  intent=new  Intent(SecondActivitytvscet.this, STDCodes_Activityhdhfuydgfgudfgdgfdfyudyu.class);
                  break;


                  case "call_blocks_home":
                  // The "phone_contects_home" key opens MobileNumberActivitytedtvervfy.
                  intent=new Intent(SecondActivitytvscet.this, EditBlackListActivityhbgdjhfg.class);

                  break;

              case "location_settings_home":
                  // The "location_settings_home" key opens CallerinfoActivitysfsfdstfdfs.
                  intent=new  Intent(SecondActivitytvscet.this, CallerinfoActivitysfsfdstfdfs.class);

                  break;

              default:
                  return;
          }

            // finish is not called, so the menu stays on the back stack beneath the opened screen.
            startActivity(intent);

        }
    };
}
