/*
 * Shows a Google Map in a fragment together with a compass dial whose hands image is turned by
 * short rotation animations. A CompassSensorListener is paired with a RotationCallback that holds
 * this activity, and the static setDialRotation forwards an angle to rotateDial. The sensor
 * listener is started from onStart and onResume and unregistered in onPause and onStop.
 * checkLocationPermission and onRequestPermissionsResult both end in showMyLocation once location
 * access is granted; it asks the best enabled provider for updates and centres the map on the last
 * known fix with a marker.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import app.location.core.MapCameraListener;
import app.location.core.RotationCallback;
import app.location.core.CompassSensorListener;
import app.location.core.CompassDirectionHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class CompassActivitydgufdhghhud extends AppCompatActivity implements LocationListener {
    /**
     * The only view that rotateDial turns; the dial image beneath it never moves.
     */
    public ImageView handsImage;
    public CompassDirectionHelper locationHelper;
    public TextView sotwLabel;

    /**
     * Assigned only inside onMapReady, so it stays null until the asynchronous map load has
     * finished.
     */
    public GoogleMap map;

    /**
     * Its sensorManager field is reached directly to unregister this same listener object.
     */
    public CompassSensorListener compassListener;

    // current rotation of the hands, in degrees
    public float currentRotation = 0f;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compass);
        // Shown before the map starts loading; setCancelable(true) lets the user dismiss it with
        // the back key.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Map Loading ...");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment)).
                getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map = googleMap;
                        // An OnMapLoadedCallback fires once the map has finished rendering, which
                        // is later than onMapReady.
                        map.setOnMapLoadedCallback(new MapCameraListener(CompassActivitydgufdhghhud.this));
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        map.getUiSettings().setZoomControlsEnabled(true);
                        // The my-location layer needs the location permission, which may not be
                        // granted yet.
                        if (ContextCompat.checkSelfPermission(CompassActivitydgufdhghhud.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            map.setMyLocationEnabled(true);
                        }
                    }
                });
        locationHelper = new CompassDirectionHelper(this);

        ImageView dialImage = (ImageView) findViewById(R.id.main_image_dial);
        // ImageView.setAlpha(int) takes 0 to 255, so 200 leaves the dial about 78% opaque.
        dialImage.setAlpha(200);

        handsImage = (ImageView) findViewById(R.id.main_image_hands);

        sotwLabel = (TextView) findViewById(R.id.sotw_label);

        compassListener = new CompassSensorListener(this);

        // The callback is given the activity and attached to the sensor listener, which is how
        // sensor readings can reach this screen.
        RotationCallback rotationCallback = new RotationCallback(this);
        compassListener.setListener(rotationCallback);

    }


    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop both unregister, mirroring onResume and onStart, which both call
        // compassListener.onResume.
        compassListener.sensorManager.unregisterListener(compassListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.d("CompassActivitydgufdhghhud", "stop compass");
        compassListener.sensorManager.unregisterListener(compassListener);
    }

    /**
     * Static entry point that lets code holding only an activity reference turn the hands.
     */
    public static void setDialRotation(CompassActivitydgufdhghhud activity, float degrees){
        activity.rotateDial(degrees);
    }

    /**
     * From API 23 on, both coarse and fine location must be granted at runtime; if either is
     * missing, both are requested under code 100 and onRequestPermissionsResult takes over. Below
     * API 23 the permissions are granted at install, so the method goes straight to
     * showMyLocation.
     */
    public final void checkLocationPermission() {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            int coarse_location_permission = ContextCompat.checkSelfPermission(CompassActivitydgufdhghhud.this, Manifest.permission.ACCESS_COARSE_LOCATION);
            int fine_location_permission = ContextCompat.checkSelfPermission(CompassActivitydgufdhghhud.this, Manifest.permission.ACCESS_FINE_LOCATION);

            if (coarse_location_permission != PackageManager.PERMISSION_GRANTED || fine_location_permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(CompassActivitydgufdhghhud.this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                result = false;
            }
        }
        if (result) {
            showMyLocation();
        }
    }






    /**
     * Picks a provider, subscribes this activity to its updates, then uses the last known fix to
     * place the camera and a marker; any missing provider, permission or fix leaves the map
     * unchanged.
     */
    public final void showMyLocation() {
        Location location = null;

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        // With enabledOnly true, only an enabled provider is returned, or null when none is.
        String best = locationManager.getBestProvider(criteria, true);

        // A null or disabled provider shows a toast, and the null check below then ends the
        // method.
        if (best == null || !locationManager.isProviderEnabled(best)) {
            Toast.makeText(CompassActivitydgufdhghhud.this, "No location provider enabled!", Toast.LENGTH_LONG).show();
            Log.i("MYTAG", "No location provider enabled!");
            best = null;
        }

        if (best == null) {
            return;
        }

        try {
            // At most one update per 1000 ms and per 1 metre of movement, delivered to
            // onLocationChanged.
            locationManager.requestLocationUpdates(best,
                    1000, 1, this);
            // Null when the provider has no fix yet, in which case the map is left as it is.
            location =         locationManager.getLastKnownLocation(best);
        } catch (SecurityException e) {
            e.printStackTrace();
            return;
        }catch (Exception e){
        }

        if (location != null){
            LatLng latLng  = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom 13 is replaced at once by the next camera move.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

            // Arguments are target, zoom 15, tilt 40 degrees and bearing 90 degrees, so the camera
            // looks east from a tilted angle.
            CameraPosition cameraPosition = new CameraPosition( latLng, 15, 40 , 90); //Set the camera position
            // Zoom in the camera.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            // This first marker shows its info window, but map.clear() below removes it, so only
            // the second marker, titled for example "51.5 : -0.12", stays on the map.
            MarkerOptions markerOptions = new MarkerOptions();

            // Setting the title for the marker.
            // This will be displayed on taping the marker
            markerOptions.title("My Location");
            markerOptions.snippet("....");

            // Setting the position for the marker
            markerOptions.position(latLng);

            // Placing a marker on the current position
            map.addMarker(markerOptions).showInfoWindow();


            // The second marker's title joins the latitude and longitude with " : ".
            markerOptions = new MarkerOptions();

            // Setting the position for the marker
            markerOptions.position(latLng);

            // Setting the title for the marker.
            // This will be displayed on taping the marker
            markerOptions.title(latLng.latitude + " : " + latLng.longitude);

            // Clears the map
            map.clear();

            // Moving the camera to the current position
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));

            // Placing a marker on the current position
            map.addMarker(markerOptions);
        }
    }



    // here we change the angle of our hands.
    public final void rotateDial(float newRotation) {

        Log.d("CompassActivitydgufdhghhud", "will set rotation from " + currentRotation + " to "
                + newRotation);

        // Both angles are negated so the hands turn opposite to the reading, pivoting about the
        // image centre (0.5, 0.5); from 10 to 30 the image goes from -10 to -30 degrees, 20
        // degrees counter-clockwise.
        Animation an = new RotateAnimation(-currentRotation, -newRotation,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Stored before the animation runs, so the next call starts from this target even if the
        // current animation is cut short.
        currentRotation = newRotation;

        an.setDuration(500);
        an.setRepeatCount(0);
        // Without fillAfter the image would snap back to 0 degrees after the 500 ms animation
        // ends.
        an.setFillAfter(true);

        handsImage.startAnimation(an);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                // Code 100 and the result order (coarse at index 0, fine at 1) match the request
                // in checkLocationPermission; the length check covers the empty array returned
                // when the request is interrupted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(CompassActivitydgufdhghhud.this, "Permission granted!", Toast.LENGTH_LONG).show();
                    showMyLocation();
                } else {
                    Toast.makeText(CompassActivitydgufdhghhud.this, "Permission denied!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        compassListener.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("CompassActivitydgufdhghhud", "start compass");

        compassListener.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location updates that showMyLocation asked for end with the screen.
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    /**
     * Updates requested in showMyLocation arrive here and are ignored; the map moves only inside
     * showMyLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
    }
}
