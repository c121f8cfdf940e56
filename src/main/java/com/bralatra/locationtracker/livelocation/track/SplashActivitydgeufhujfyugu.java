/*
 * A splash screen that fetches ad unit ids from a server, saves them, and then moves on to the
 * welcome screen. onCreate builds the helper and store and calls fetchAdConfig, which posts the
 * package name. On a reply it parses, it copies each id into AdHelper and SettingsStore and
 * schedules SplashDelay. A failed request or bad JSON falls back to loadCachedAds, which reads the
 * saved ids and calls showAd with the key "splash" after two seconds. When offline, a no-internet
 * view with a retry button calls onRetry, which runs fetchAdConfig again. resultListener answers
 * "splash" by opening the welcome screen.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import app.location.tracker.ads.core.AdHelper;
import app.location.tracker.ads.core.SplashDelay;
import app.location.core.SettingsStore;
import app.location.callback.ResultListener;
import net.http.request.queue.RequestQueueSingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RetryListener so the no-internet view can hand control back to this activity through
 * onRetry.
 */
public class SplashActivitydgeufhujfyugu extends AppCompatActivity implements AdHelper.RetryListener {

  public LinearLayout splashLayout;
  public AdHelper adHelper;
  public SettingsStore settingsStore;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    settingsStore = new SettingsStore(this);
    this.splashLayout = ((LinearLayout) findViewById(R.id.splash_ll));
    adHelper = new AdHelper(this, this.resultListener);
    // Runs after adHelper and settingsStore are set, since fetchAdConfig reads both.
    this.fetchAdConfig();
  }


  public ResultListener resultListener = new ResultListener() {
    @Override
    public void onResult(int resultCode, String resultKey, String resultValue) {
      Intent intent;
      // Every key other than "splash" is ignored.
      switch (resultKey) {
        case "splash": {
          intent = new Intent(SplashActivitydgeufhujfyugu.this, WelcomeActivitydsdgfdyuy.class);
          startActivity(intent);
          // finishAffinity closes this activity and those below it with the same affinity, so back
          // does not return to the splash.
          finishAffinity();
          break;
        }
      }
    }
  };


  // Falls back to the ad ids stored on the last successful fetch.
  public void loadCachedAds() {
    // A fresh SettingsStore is built on each call. Keys that were never saved read as the empty
    // default.
    settingsStore = new SettingsStore(this);
    adHelper.fbBannerId = settingsStore.prefs.getString("FB_BANNER", "");
    adHelper.fbInterstitialId = settingsStore.prefs.getString("FB_INTERSTITIAL", "");
    adHelper.fbNativeId = settingsStore.prefs.getString("FB_NATIVE", "");
    adHelper.admobBannerId = settingsStore.prefs.getString("ADMOB_BANNER", "");
    adHelper.admobInterstitialId = settingsStore.prefs.getString("ADMOB_INTERSTITIAL", "");
    adHelper.admobNativeId = settingsStore.prefs.getString("ADMOB_NATIVE", "");
    adHelper.adDisplayType = settingsStore.prefs.getString("AD_DISPLAY_TYPE", "");
    // showAd runs 2000 ms later with the key "splash", the one resultListener acts on.
    new Handler().postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        adHelper.showAd(0, "splash", "0", true);
      }
    }, 2000L);
  }

  public final void fetchAdConfig() {
    // A request is only sent when the helper reports a connection. Otherwise the retry view is
    // shown.
    if (adHelper!=null && adHelper.isOnline(this)) {

      String url = settingsStore.serverUrl() + "/Api_Manage.php";
      StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
          Log.e("getadsidalex", "res  ::   " + response);
          try {
            // The reply must be a JSON array. Each object overwrites the same seven ids, so with
            // three objects the last one wins. An empty array saves nothing but still schedules
            // SplashDelay.
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
              // getString throws on a missing key, which jumps to the catch and the cache
              // fallback. Ids already set from earlier keys in that object stay set.
              JSONObject jsonObject = jsonArray.getJSONObject(i);
              adHelper.fbBannerId = jsonObject.getString("fbBanner");
              adHelper.fbInterstitialId = jsonObject.getString("fbPopUp");
              adHelper.fbNativeId = jsonObject.getString("fbnative");
              adHelper.admobBannerId = jsonObject.getString("banner");
              adHelper.admobInterstitialId = jsonObject.getString("popUp");
              adHelper.admobNativeId = jsonObject.getString("native");
              adHelper.adDisplayType = jsonObject.getString("displayAd");
              settingsStore = new SettingsStore(SplashActivitydgeufhujfyugu.this);
              if (settingsStore != null) {
                // The values are read through the class name, so these ids are static fields of
                // AdHelper. Each put is committed on its own, which writes the store seven times
                // per object.
                settingsStore.editor.putString("ADMOB_BANNER", AdHelper.admobBannerId);
                settingsStore.editor.commit();
                settingsStore.editor.putString("ADMOB_INTERSTITIAL", AdHelper.admobInterstitialId);
                settingsStore.editor.commit();
                settingsStore.editor.putString("ADMOB_NATIVE", AdHelper.admobNativeId);
                settingsStore.editor.commit();
                settingsStore.editor.putString("FB_BANNER", AdHelper.fbBannerId);
                settingsStore.editor.commit();
                settingsStore.editor.putString("FB_INTERSTITIAL", AdHelper.fbInterstitialId);
                settingsStore.editor.commit();
                settingsStore.editor.putString("FB_NATIVE", AdHelper.fbNativeId);
                settingsStore.editor.commit();
                settingsStore.editor.putString("AD_DISPLAY_TYPE", AdHelper.adDisplayType);
                settingsStore.editor.commit();
              }
            }
            // This line is only reached when the whole array parsed.
            new Handler().postDelayed(new SplashDelay(SplashActivitydgeufhujfyugu.this), 2000);
          } catch (JSONException e) {
            e.printStackTrace();
            loadCachedAds();
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          // Network and server errors both fall back to the saved ids.
          loadCachedAds();
        }
      })
      { @Override
    public Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("pkg_name", getPackageName());
      return params;
    }
      };
      RequestQueueSingleton.getInstance(this).addToRequestQueue(request);
    } else {
      if (adHelper != null) {
        splashLayout = (LinearLayout) findViewById(R.id.splash_ll);
        // Passes this activity as the RetryListener, so the retry button runs onRetry.
        adHelper.showNoInternet(this, splashLayout, "No Internet Connection!", "Try Again", this);
      }
    }
  }

  @Override
  public void onRetry() {
    fetchAdConfig();
  }

}
