/*
 * Robolectric tests of the menu screen and of both compass screens in SCREENS. The menu's buttons
 * must open the right screens and a store page, and its permission callback toasts the result.
 * Each compass screen turns its hands and labels the direction from accelerometer and
 * magnetic-field events. Once the map loads, each screen centres on the last GPS fix, keeps one
 * location listener until destroy, toasts when no provider is on, and asks for location with code
 * 100 when it is denied. openCompass shapes the location shadow before setup, so the screen sees
 * that state on creation.
 */
package com.bralatra.locationtracker.livelocation.track;

import static com.bralatra.locationtracker.livelocation.track.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both compass screen classes; every compass check runs once for each.
     */
    private static final List<Class<? extends AppCompatActivity>> SCREENS =
            Arrays.asList(CompassActivitydgufdhghhud.class, CompassActivitySdjhfijdhfgh.class);
    /**
     * Granted or denied together for the map checks.
     */
    private static final String[] LOCATION =
            {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void menuOpensEachScreenRatesAndAnswersTheLocationRequest() {
        ThirdActivityfdgfgdfg menu = Robolectric.buildActivity(ThirdActivityfdgfgdfg.class).setup().get();
        menu.findViewById(R.id.btn_compass).performClick();
        assertStarts(menu, CompassActivitydgufdhghhud.class);
        menu.findViewById(R.id.btn_compass_normal).performClick();
        assertStarts(menu, CompassActivitydgufdhghhud.class);
        menu.findViewById(R.id.btn_setelite).performClick();
        assertStarts(menu, CompassActivitySdjhfijdhfgh.class);
        menu.findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        // On creation the menu asked for a permission with request code 1; the callback is then
        // driven by hand with that code.
        assertEquals(1, shadowOf(menu).getLastRequestedPermission().requestCode);
        // -1 and 0 are PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED.
        menu.onRequestPermissionsResult(1, fine, new int[] {-1});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        // The grant is also set on the shadow, so the application's permission state agrees with
        // the granted result passed next.
        shadowOf(app).grantPermissions(fine);
        menu.onRequestPermissionsResult(1, fine, new int[] {0});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sensorHeadingTurnsTheHandsAndNamesTheDirection() {
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(gravity);
        sensors.addSensor(field);
        float[] headings = {300.2f, 44.9f};
        String[] labels = {"300° Northwest", "44° Northeast"};
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity compass = Robolectric.buildActivity(screen).setup().get();
            // Gravity only along z (0, 0, 9.81) stands for a device lying flat, face up; it is
            // sent once and reused for both headings.
            sensors.sendSensorEventToListeners(event(gravity, 0, 0, 9.81f));
            for (int i = 0; i < headings.length; i++) {
                // Device lying flat: the heading is atan2(-mx, my).
                double r = Math.toRadians(headings[i]);
                // A horizontal field of 30 with x = -30 sin r and y = 30 cos r gives atan2(-mx,
                // my) = atan2(30 sin r, 30 cos r) = r. For 300.2° that is x ≈ 25.9 and y ≈ 15.1. z
                // = -40 is the downward part and leaves the heading unchanged.
                sensors.sendSensorEventToListeners(event(field, (float) (-30 * Math.sin(r)), (float) (30 * Math.cos(r)), -40));
                // The label truncates rather than rounds: 44.9 reads "44°", and 300.2 falls in the
                // Northwest sector.
                assertEquals(labels[i], ((TextView) compass.findViewById(R.id.sotw_label)).getText().toString());
                // Allows 0.1 degree for float and matrix round-off.
                assertEquals(headings[i], handsAngle(compass.findViewById(R.id.main_image_hands)), 0.1);
            }
        }
    }

    @Test
    public void onceTheMapLoadsItShowsTheLastLocationOrSaysWhyNot() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.5);
        here.setLongitude(2.25);
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            shadowOf(app).grantPermissions(LOCATION);
            ActivityController<? extends AppCompatActivity> shown = openCompass(screen, here);
            GoogleMap map = mapOf(shown.get());
            // The latest dialog must already be dismissed once the map has loaded.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(map.myLocationEnabled);
            assertEquals(48.5, map.camera.target.latitude, 0);
            assertEquals(2.25, map.camera.target.longitude, 0);
            List<String> titles = new ArrayList<>();
            for (Marker marker : map.markers) {
                titles.add(marker.title);
            }
            // The app places "My Location", then clears the map before placing the second marker.
            assertEquals(Arrays.asList("48.5 : 2.25"), titles);
            LocationManager manager = (LocationManager) shown.get().getSystemService(Context.LOCATION_SERVICE);
            // Exactly one update listener is registered while the screen runs, and destroy must
            // remove it, or the next assert fails.
            assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
            shown.pause().stop().destroy();
            assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());

            // null leaves every provider off with no last location.
            openCompass(screen, null);
            assertEquals("No location provider enabled!", ShadowToast.getTextOfLatestToast());

            shadowOf(app).denyPermissions(LOCATION);
            AppCompatActivity compass = openCompass(screen, here).get();
            // The map is ready before the permission is asked for: no my-location layer yet.
            assertFalse(mapOf(compass).myLocationEnabled);
            ShadowActivity.PermissionsRequest request = shadowOf(compass).getLastRequestedPermission();
            assertEquals(100, request.requestCode);
            // One result per permission in the request, both denied.
            compass.onRequestPermissionsResult(100, request.requestedPermissions, new int[] {-1, -1});
            assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Opens the screen with only GPS enabled and its last location, or no provider, and loads the map. */
    private static ActivityController<? extends AppCompatActivity> openCompass(Class<? extends AppCompatActivity> screen, Location last) {
        // Built but not yet created, so its location service can be shaped before onCreate reads
        // it.
        ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screen);
        LocationManager manager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager location = shadowOf(manager);
        // Every provider is switched off first, so at most GPS is on afterwards.
        for (String provider : manager.getAllProviders()) {
            location.setProviderEnabled(provider, false);
        }
        if (last != null) {
            location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            location.setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        }
        controller.setup();
        // Runs the work setup posted to the main looper, so callers see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static GoogleMap mapOf(AppCompatActivity compass) {
        // The cast fails if the fragment with id fragment is not a SupportMapFragment.
        return ((SupportMapFragment) compass.getSupportFragmentManager().findFragmentById(R.id.fragment)).map;
    }

    private static SensorEvent event(Sensor sensor, float x, float y, float z) {
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).build();
    }

    /** Where the hands' animation leaves them, in degrees clockwise (they turn against the heading). */
    private static float handsAngle(ImageView hands) {
        Animation turn = hands.getAnimation();
        // With start time 0, asking for the transformation at time = duration gives the end state,
        // however long ago the animation was started.
        turn.setStartTime(0);
        Transformation end = new Transformation();
        turn.getTransformation(turn.getDuration(), end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        // A rotation by θ puts cos θ in MSCALE_X and sin θ in MSKEW_Y, so atan2 recovers θ, and
        // 360 - θ turns it back into the heading. Example: hands turned by -300.2° give atan2 =
        // 59.8 and (360 - 59.8) % 360 = 300.2. Hands turned by -44.9° give 404.9 % 360 = 44.9, so
        // % is needed.
        return (float) ((360 - Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]))) % 360);
    }
}
