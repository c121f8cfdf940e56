package app.location.core;

import com.bralatra.locationtracker.livelocation.track.CompassActivitydgufdhghhud;

import com.google.android.gms.maps.GoogleMap;

/**
 * Once the map has loaded, closes the "Map Loading ..." dialog and goes on to the location.
 */
public class MapCameraListener implements GoogleMap.OnMapLoadedCallback {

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
