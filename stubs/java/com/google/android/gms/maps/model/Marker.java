// Stand-in for Google Maps, which is not served here: a marker placed on the map.
package com.google.android.gms.maps.model;

public class Marker {
    public LatLng position;
    public String title;
    public String snippet;
    public boolean infoWindowShown;

    public Marker(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    /** Shows the info window. */
    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
