/*
 * Passes each heading from CompassSensorListener to CompassActivitydgufdhghhud: its static
 * setDialRotation turns the dial, and sotwLabel shows locationHelper's direction text for the same
 * heading.
 */
package app.location.core;

import com.bralatra.locationtracker.livelocation.track.CompassActivitydgufdhghhud;

/**
 * Turns CompassActivitydgufdhghhud's hands to each heading and shows its direction text.
 */
public class RotationCallback implements CompassSensorListener.Listener {

    public final CompassActivitydgufdhghhud activity;

    public RotationCallback(CompassActivitydgufdhghhud activity) {
        this.activity = activity;
    }

    @Override
    public void onNewHeading(float heading) {
        CompassActivitydgufdhghhud.setDialRotation(activity, heading);
        activity.sotwLabel.setText(activity.locationHelper.getDirectionText(heading));
    }
}
