// Stand-in for Google Maps, which is not served here: the map; it records what it is given.
package c.c.b.b.i;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import c.c.b.b.d.n.q;
import c.c.b.b.i.h.Marker;
import c.c.b.b.i.h.c_2;
import com.google.android.gms.maps.model.CameraPosition;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public static class Settings {
        public boolean zoomControlsEnabled;

        public void a(boolean enabled) {
            zoomControlsEnabled = enabled;
        }
    }

    public int mapType = 1;
    public boolean myLocationEnabled;
    /** Null until first moved. */
    public CameraPosition camera;
    public final List<Marker> markers = new ArrayList<>();
    public final Settings settings = new Settings();
    /** Set by SupportMapFragment when it is attached. */
    public Context context;

    public void a(int mapType) {
        this.mapType = mapType;
    }

    /** Like the real map, the my-location layer needs a location permission. */
    public void a(boolean myLocationEnabled) {
        if (myLocationEnabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        this.myLocationEnabled = myLocationEnabled;
    }

    public Settings b() {
        return settings;
    }

    public void a(q update) {
        camera = update.applyTo(camera);
    }

    public Marker a(c_2 options) {
        Marker marker = new Marker(options.position, options.c_4, options.d);
        markers.add(marker);
        return marker;
    }

    /** Clears all markers. */
    public void a() {
        markers.clear();
    }

    /** Sets the "map has loaded" listener; it is told once, posted to the main looper. */
    public void a(final OnMapLoadedCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapLoaded();
            }
        });
    }
}
