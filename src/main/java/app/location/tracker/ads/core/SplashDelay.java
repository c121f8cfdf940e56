package app.location.tracker.ads.core;

import com.bralatra.locationtracker.livelocation.track.SplashActivitydgeufhujfyugu;

/**
 * Posted by the splash after a good fetch: runs the "splash" ad flow, whose result opens the
 * welcome screen.
 */
public class SplashDelay implements Runnable {

    public final SplashActivitydgeufhujfyugu activity;

    public SplashDelay(SplashActivitydgeufhujfyugu activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adHelper.showAd(0, "splash", "0", true);
    }
}
