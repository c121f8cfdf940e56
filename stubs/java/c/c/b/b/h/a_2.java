// Stand-in for Google Play location services, which are not served here: a location listener.
package c.c.b.b.h;

import android.location.Location;
import android.location.LocationListener;

public interface a_2 extends LocationListener {
    @Override
    default void onLocationChanged(Location location) {
    }
}
