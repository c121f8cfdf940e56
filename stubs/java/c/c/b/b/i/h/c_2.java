// Stand-in for Google Maps, which is not served here: options for a new marker.
package c.c.b.b.i.h;

import com.google.android.gms.maps.model.LatLng;

public class c_2 {
    public LatLng position;
    /** Title. */
    public String c_4;
    /** Snippet. */
    public String d;

    public c_2 a(LatLng position) {
        this.position = position;
        return this;
    }
}
