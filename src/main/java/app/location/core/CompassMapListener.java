package app.location.core;

import com.bralatra.locationtracker.livelocation.track.CompassActivitySdjhfijdhfgh;

import c.c.b.b.i.b_2;

/**
 * Once the map has loaded, closes the "Map Loading ..." dialog and goes on to the location.
 */
public class CompassMapListener implements b_2.OnMapLoadedCallback {

    public final CompassActivitySdjhfijdhfgh activity;

    public CompassMapListener(CompassActivitySdjhfijdhfgh activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.progressDialog.dismiss();
        activity.checkLocationPermission();
    }
}
