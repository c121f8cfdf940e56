package app.location.core;

import com.bralatra.locationtracker.livelocation.track.CompassActivitydgufdhghhud;

import c.c.b.b.i.b_2;

/**
 * Once the map has loaded, closes the "Map Loading ..." dialog and goes on to the location.
 */
public class MapCameraListener implements b_2.OnMapLoadedCallback {

    public final CompassActivitydgufdhghhud activity;

    public MapCameraListener(CompassActivitydgufdhghhud activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.progressDialog.dismiss();
        activity.checkLocationPermission();
    }
}
