// Stand-in for Google Maps, which is not served here: a camera update the map applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** Full position to use, or null. */
    public final CameraPosition position;
    /** New target (when position is null). */
    public final LatLng target;
    /** New zoom, or null to keep the current one. */
    public final Float zoom;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera after applying this update to {@code current} (may be null). */
    public CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        float z = zoom != null ? zoom : (current != null ? current.zoom : 0f);
        float tilt = current != null ? current.tilt : 0f;
        float bearing = current != null ? current.bearing : 0f;
        return new CameraPosition(target, z, tilt, bearing);
    }
}
