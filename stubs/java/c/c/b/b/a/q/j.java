// Stand-in for AdMob, an ad service that is not served here: a native ad (never filled).
package c.c.b.b.a.q;

public class j {
    public boolean destroyed;

    public j() {
    }

    /** Destroys the ad. */
    public void a() {
        destroyed = true;
    }
}
