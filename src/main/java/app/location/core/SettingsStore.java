package app.location.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simple wrapper around the app's SharedPreferences.
 */
public class SettingsStore {

    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    // Using the private mode of SharedPreferences
    public int mode = 0;

    /**
     * One editor is created up front; changes made through it persist only after commit or apply.
     */
    public SettingsStore(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("7_Finding_Location_Mobile", mode);
        editor = prefs.edit();
    }

    /**
     * The app's server, as "http://host:port"; runs and tests point SERVER_URL at their own.
     */
    public String serverUrl() {
        return prefs.getString("SERVER_URL", "http://203.0.113.10:5123");
    }
}
