// Stand-in for Google Maps, which is not served here: a latitude/longitude pair.
package com.google.android.gms.maps.model;

public final class LatLng {
    /** Latitude. */
    public final double b;
    /** Longitude. */
    public final double c_4;

    public LatLng(double latitude, double longitude) {
        this.b = latitude;
        this.c_4 = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + b + "," + c_4 + ")";
    }
}
