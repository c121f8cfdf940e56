/*
 * A compass menu screen that asks for fine location access on start and sends each of three
 * buttons through the ad flow before opening a compass screen. onCreate builds an AdHelper with
 * resultListener, requests the permission if it is not granted, starts native ad loading with
 * loadListener and wires the buttons. The rate button skips the ad and opens the store page at
 * once. The keys passed to showAd match the cases in resultListener, where two keys open the same
 * activity. onRequestPermissionsResult only reports the outcome in a toast.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import app.location.callback.LoadListener;
import app.location.callback.ResultListener;
import app.location.tracker.ads.core.AdHelper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ThirdActivityfdgfgdfg extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout compassButton;
    public LinearLayout compassNormalButton;
    public LinearLayout eliteButton;
    public LinearLayout rateButton;
    public LinearLayout nativeAdContainer;
    /**
     * The AdMob native ad now shown, kept so it can be destroyed when a replacement arrives.
     */
    public UnifiedNativeAd admobNativeAd;
    public AdHelper adHelper;
    public LoadListener loadListener;

    @Override
    public void onClick(View view) {
        // Ids other than the three compass buttons return. The rate button has its own listener
        // and never reaches this method.
        int i = view.getId();
        String str;
        AdHelper helper;
        switch (i) {
            default:
                return;
            case R.id.btn_setelite:
                helper = this.adHelper;
                str = "btn_setelite";
                break;
            case R.id.btn_compass_normal:
                helper = this.adHelper;
                str = "btn_compass_normal";
                break;
            case R.id.btn_compass:
                helper = this.adHelper;
                str = "btn_compass";
                break;
        }
        // The key passed here must match a case in resultListener for the tap to open a screen.
        helper.showAd(0, str, "0", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        // Built first, because the permission request and the load listener that follow both rely
        // on it.
        this.adHelper = new AdHelper(this, this.resultListener);
        // Both branches make the same request with code 1, the code that
        // onRequestPermissionsResult checks for.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
            }else {
                ActivityCompat.requestPermissions(this, new String[] {"android.permission.ACCESS_FINE_LOCATION"}, 1);
            }
        }
        this.loadListener = new LoadListener() {
            @Override
            public void onLoaded(boolean loaded, String network) {
                // A "facebook" load is drawn by the helper. The "google" check below then returns.
                if (network.equals("facebook")) {
                    if ((ThirdActivityfdgfgdfg.this.adHelper != null) && (ThirdActivityfdgfgdfg.this.adHelper.facebookNativeAd != null)) {
                        ThirdActivityfdgfgdfg.this.nativeAdContainer = ((LinearLayout) ThirdActivityfdgfgdfg.this.findViewById(R.id.native_ad_container));
                        ThirdActivityfdgfgdfg.this.adHelper.showFacebookNative(ThirdActivityfdgfgdfg.this, ThirdActivityfdgfgdfg.this.nativeAdContainer);
                    }
                }
                if (!network.equals("google")) {
                    return;
                }
                if ((ThirdActivityfdgfgdfg.this.adHelper != null) && (ThirdActivityfdgfgdfg.this.adHelper.nativeAds.size() > 0)) {
                    // The old ad is released while the field still points to it, before the first
                    // entry of nativeAds takes its place.
                    if (ThirdActivityfdgfgdfg.this.admobNativeAd != null) {
                        ThirdActivityfdgfgdfg.this.admobNativeAd.destroy();
                    }

                    ThirdActivityfdgfgdfg.this.nativeAdContainer = ((LinearLayout) ThirdActivityfdgfgdfg.this.findViewById(R.id.native_ad_container));
                    ThirdActivityfdgfgdfg.this.admobNativeAd = ThirdActivityfdgfgdfg.this.adHelper.nativeAds.get(0);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) ThirdActivityfdgfgdfg.this.getLayoutInflater().inflate(R.layout.ad_unified_admob, null);
                    ThirdActivityfdgfgdfg.this.adHelper.populateAdmob(ThirdActivityfdgfgdfg.this.admobNativeAd, adView);
                    // Clearing first leaves a single ad view in the container after repeated
                    // loads.
                    ThirdActivityfdgfgdfg.this.nativeAdContainer.removeAllViews();
                    ThirdActivityfdgfgdfg.this.nativeAdContainer.addView(adView);
                }
            }
        };
        // init is called only once loadListener is assigned.
        this.adHelper.init(this, this.loadListener);


        this.compassButton = ((LinearLayout) findViewById(R.id.btn_compass));
        this.compassButton.setOnClickListener(this);
        this.compassNormalButton = ((LinearLayout) findViewById(R.id.btn_compass_normal));
        this.compassNormalButton.setOnClickListener(this);
        this.eliteButton = ((LinearLayout) findViewById(R.id.btn_setelite));
        this.eliteButton.setOnClickListener(this);
        this.rateButton = ((LinearLayout) findViewById(R.id.btn_rate));
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder builder = new StringBuilder("market://details?id=");
                builder.append(ThirdActivityfdgfgdfg.this.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(builder.toString()));
                // The store activity is started in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    ThirdActivityfdgfgdfg.this.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ThirdActivityfdgfgdfg.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // Opens the compass screen that belongs to the clicked item once the ad flow is done.
    public ResultListener resultListener = new ResultListener() {
        @Override
        public void onResult(int resultCode, String resultKey, String resultValue) {
            Log.e("error", resultKey);
            Intent intent = null;

            // Keys that match no button return, so startActivity never receives a null intent.
            switch (resultKey) {
                case "btn_compass": {
                    intent = new Intent(ThirdActivityfdgfgdfg.this, CompassActivitydgufdhghhud.class);
                    break;
                }

                // "btn_compass_normal" opens the same activity as "btn_compass".
                case "btn_compass_normal": {
                    intent = new Intent(ThirdActivityfdgfgdfg.this, CompassActivitydgufdhghhud.class);
                    break;
                }

                case "btn_setelite": {
                    intent = new Intent(ThirdActivityfdgfgdfg.this, CompassActivitySdjhfijdhfgh.class);
                    break;
                }

                default:
                    return;
            }
            // No finish here, so back returns to this menu.
            startActivity(intent);

        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any request code other than 1 are ignored.
        if (requestCode != 1) {
            return;
        }
        // An empty array, as on a cancelled request, counts as denied.
        // Only the first entry is read, since one permission is asked for.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // The grant toast shows only if this second check also finds it granted.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } else {
            // Shown for a denial and for an empty result array.
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when both the result and the second check show the permission granted.
        Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
    }
}
