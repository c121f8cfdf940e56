/*
 * Passes each compass heading from CompassSensorListener to CompassActivitySdjhfijdhfgh, which
 * turns its dial through its static rotateCompass and fills sotwLabel with directionHelper's text.
 */
package app.location.core;

import com.bralatra.locationtracker.livelocation.track.CompassActivitySdjhfijdhfgh;

/**
 * Turns CompassActivitySdjhfijdhfgh's hands to each heading and shows its direction text.
 */
public class CompassHeadingListener implements CompassSensorListener.Listener {

    public final CompassActivitySdjhfijdhfgh activity;

    public CompassHeadingListener(CompassActivitySdjhfijdhfgh activity) {
        this.activity = activity;
    }

    @Override
    public void onNewHeading(float heading) {
        CompassActivitySdjhfijdhfgh.rotateCompass(activity, heading);
        // The label text comes from the same heading value as the rotation, so dial and text
        // agree.
        activity.sotwLabel.setText(activity.directionHelper.getDirectionText(heading));
    }
}
