/*
 * Keeps the latest accelerometer and magnetometer readings. On every sensor event after both have
 * arrived, it combines them into a rotation matrix, takes the azimuth and passes it on normalised
 * to the 0 to 360 range. Call setListener before onResume so the first headings are not dropped.
 * The two readings are shared state, each overwritten by whichever sensor reports.
 */
package app.location.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns accelerometer and magnetometer readings into a heading in degrees, 0 to 360 clockwise
 * from magnetic north, and hands each one to its listener.
 */
public class CompassSensorListener implements SensorEventListener {

    /** Gets each new heading. */
    public interface Listener {
        void onNewHeading(float heading);
    }

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public Listener listener;

    /**
     * Null until that sensor's first event; no heading is computed while either is null.
     */
    public float[] gravity;
    public float[] geomagnetic;

    public CompassSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Registers for both sensors; a device without one of them gives no heading. */
    public void onResume() {
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the framework may reuse an event's values array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] rotation = new float[9];
        // A false result means the two vectors gave no usable matrix, so that event produces no
        // heading.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the azimuth in radians from -π to π; adding 360 and taking the
        // remainder maps it into 0 up to 360, e.g. -90 becomes 270 and 90 stays 90.
        float heading = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
        if (listener != null) {
            listener.onNewHeading(heading);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
