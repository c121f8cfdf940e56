package app.location.core;

import com.bralatra.locationtracker.livelocation.track.CompassActivitySdjhfijdhfgh;

import com.google.android.gms.maps.GoogleMap;

/**
 * Once the map has loaded, closes the "Map Loading ..." dialog and goes on to the location.
 */
public class CompassMapListener implements GoogleMap.OnMapLoadedCallback {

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
