/*
 * Exit screen offering to quit, to rate the app on Google Play, or to return to the search screen;
 * it also shows a native ad and a grid of sponsored apps. onCreate starts AdHelper with a
 * LoadListener that places a Facebook or AdMob native ad in the container when one loads. When
 * online, it posts a request for the sponsored apps, and it fills a three-column grid from
 * AdHelper.sponsorApps if that list already holds entries. Tapping a grid cell opens that app's
 * store page. The Back key is ignored, so the buttons are the only way out.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.location.tracker.ads.core.AdHelper;
import app.location.core.SettingsStore;
import app.location.core.ItemClickSupport;
import app.location.core.SponsorAppAdapter;
import app.location.core.SponsorErrorListener;
import app.location.core.SponsorRequest;
import app.location.core.SponsorResponseListener;
import app.location.callback.LoadListener;
import net.http.request.queue.RequestQueueSingleton;

import com.android.volley.Request;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class BackActivityabc extends AppCompatActivity implements OnClickListener {

    public TextView rateUsButton, yesButton, noButton;

    public AdHelper adManager;
    public LoadListener adListener;
    public LinearLayout adContainer;
    public UnifiedNativeAd nativeAd;

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_back);

        adManager = new AdHelper(this);

        yesButton = (TextView) findViewById(R.id.yes);
        yesButton.setOnClickListener(this);

        rateUsButton = (TextView) findViewById(R.id.rateus);
        rateUsButton.setOnClickListener(this);

        noButton = (TextView) findViewById(R.id.no);
        noButton.setOnClickListener(this);

        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        adListener = new LoadListener() {
            @Override
            public void onLoaded(boolean adLoaded, String source) {
                // source is compared with equals, so it must not be null; any value other than
                // "facebook" or "google" is ignored.
                if (source.equals("facebook")) {
                    if (adManager != null && adManager.facebookNativeAd != null) {
                        adContainer = (LinearLayout) findViewById(R.id.native_ad_container);

                        adManager.showFacebookNative(BackActivityabc.this, adContainer);
                    }
                } else if (source.equals("google")) {
                    if (adManager != null) {
                        if (adManager.nativeAds.size() > 0) {
                            // The ad shown before is destroyed before the first loaded AdMob ad
                            // replaces it in nativeAd.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }

                            nativeAd = adManager.nativeAds.get(0);

                            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(
                                    R.layout.ad_unified_admob, null);
                            adManager.populateAdmob(nativeAd, unifiedNativeAdView);
                            // Clearing first keeps a single ad view in the container when ads load
                            // more than once.
                            adContainer.removeAllViews();
                            adContainer.addView(unifiedNativeAdView);
                        }
                    }

                }
            }
        };
        adManager.init(this, adListener);


        recyclerView = (RecyclerView) findViewById(R.id.recyel_view);


        // Reuses the ItemClickSupport tagged on the list if there is one, otherwise makes a new
        // one, and sets its item click listener either way.
        ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        (itemClickSupport == null ? new ItemClickSupport(recyclerView) : itemClickSupport).onItemClickListener =
                new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View view) {

                // position indexes AdHelper.sponsorApps, so the adapter must be built from the
                // same list.
                String PackageName = AdHelper.sponsorApps.get(position).packageName;

                try {

                    // The market: scheme opens the Play Store app; when no app handles it, the
                    // catch falls back to the web page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+PackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="+PackageName)));
                }
            }
        };

        if (adManager != null && adManager.isOnline(getApplicationContext())) {
            // The app's own package name is handed to the response listener.
            final String currentPackageName = getPackageName();
            // Request the sponsored apps from the server.
            SponsorRequest stringRequest = new
                    SponsorRequest(
                    BackActivityabc.this,
                    Request.Method.POST,
                    new SettingsStore(this).serverUrl() + "/Api_Sponser.php",
                    new SponsorResponseListener(BackActivityabc.this, currentPackageName),
                    new SponsorErrorListener(BackActivityabc.this));
            // Queue the request.
            RequestQueueSingleton.getInstance(BackActivityabc.this).addToRequestQueue(stringRequest);
        }

        // Checked right after queuing the request, using whatever AdHelper.sponsorApps holds at
        // that moment.
        if (AdHelper.sponsorApps != null && AdHelper.sponsorApps.size() > 0) {

            SponsorAppAdapter adapter = new SponsorAppAdapter(getApplicationContext(), AdHelper.sponsorApps);

            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
            // Three columns, laid out vertically.
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setReverseLayout(false);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setAdapter(adapter);
        }



    }


    /**
     * Left empty and without calling super, so Back neither closes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.yes) {
            // Ends the whole process at once rather than finishing only this activity.
            System.exit(0);
        } else if (id == R.id.rateus) {
            String url = "market://details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // Shown when no installed app handles the market: link.
                Toast.makeText(BackActivityabc.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }

        } else if (id == R.id.no) {
            Intent intent = new Intent(BackActivityabc.this, SearchMobileActivityteffsfstgj.class);
            startActivity(intent);
            // finish removes this screen, so Back from the search screen does not return here.
            finish();
        }


    }
}
