// Stand-in for Google Maps, which is not served here: the map-ready callback.
package c.c.b.b.i;

public interface d_2 {
    void a(b_2 map);
}
