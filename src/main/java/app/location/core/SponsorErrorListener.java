package app.location.core;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed sponsor request leaves the grid empty; it is only logged.
 */
public class SponsorErrorListener implements Response.ErrorListener {

    public final Activity activity;

    public SponsorErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SponsorRequest", activity.getLocalClassName() + ": " + error);
    }
}
