/*
 * A Volley string request that adds one form parameter, pkg_name, taken from the context's package
 * name; method, url and both listeners pass straight to StringRequest.
 */
package app.location.core;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for its sponsor apps, posting this app's package name as pkg_name.
 */
public class SponsorRequest extends StringRequest {

    public final Context context;

    public SponsorRequest(Context context, int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pkg_name", context.getPackageName());
        return params;
    }
}
