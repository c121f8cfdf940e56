package app.location.core;

import android.util.Log;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.bralatra.locationtracker.livelocation.track.BackActivityabc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.location.tracker.ads.core.AdHelper;

/**
 * Reads the server's sponsor apps into AdHelper.sponsorApps and shows them in the exit screen's
 * grid. The listener gets this app's package name, so the app's own entry is left out.
 */
public class SponsorResponseListener implements Response.Listener<String> {

    public final BackActivityabc activity;
    public final String packageName;

    public SponsorResponseListener(BackActivityabc activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray apps = new JSONArray(response);
            AdHelper.sponsorApps.clear();
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                String appPackage = app.getString("package_name");
                if (!appPackage.equals(packageName)) {
                    AdHelper.sponsorApps.add(new SponsorApp(app.getString("app_name"), appPackage));
                }
            }
        } catch (JSONException e) {
            Log.e("SponsorResponse", "bad sponsor list", e);
            return;
        }
        // Three columns, as onCreate lays them out when the list is already there.
        GridLayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 3);
        activity.recyclerView.setLayoutManager(layoutManager);
        activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
        activity.recyclerView.setAdapter(new SponsorAppAdapter(activity.getApplicationContext(), AdHelper.sponsorApps));
    }
}
