/*
 * Shows a hybrid map centred on the device and a compass dial whose hands turn with the heading.
 * onCreate opens a progress dialog, loads the map asynchronously, and connects
 * CompassSensorListener to a CompassHeadingListener, both given this activity. rotateCompass and
 * animateHands turn the hands image. Sensor listening runs from onStart or onResume until onPause
 * or onStop. checkLocationPermission asks for both location permissions; once they are held,
 * startLocationTracking requests provider updates and marks the last known position, which needs
 * map to have been set by onMapReady first.
 */
package com.bralatra.locationtracker.livelocation.track;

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

import app.location.core.CompassMapListener;
import app.location.core.CompassHeadingListener;
import app.location.core.CompassSensorListener;
import app.location.core.CompassDirectionHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows a map and a compass dial whose hands follow headings delivered by CompassSensorListener.
 */
public class CompassActivitySdjhfijdhfgh extends AppCompatActivity implements LocationListener {

    public GoogleMap map;
    public CompassSensorListener orientationSensor;

    /**
     * Last heading the hands were turned to; the next animation starts from this angle.
     */
    public float currentDegree = 0f;
    public CompassDirectionHelper directionHelper;
    public ImageView handsImage;
    public TextView sotwLabel;
    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_compasss);
        // Cancelable, so the user can dismiss the dialog with Back.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Map Loading ...");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(true);
        progressDialog.show();

        SupportMapFragment mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.fragment);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                map = googleMap;
                // CompassMapListener receives this activity and is run once the map has finished
                // loading.
                map.setOnMapLoadedCallback(new CompassMapListener(CompassActivitySdjhfijdhfgh.this));
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);

                map.getUiSettings().setZoomControlsEnabled(true);


                // The my-location layer needs the location permission, which may not be granted
                // yet, so it is enabled only here.
                if (ContextCompat.checkSelfPermission(CompassActivitySdjhfijdhfgh.this,
                        "android.permission.ACCESS_FINE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED) {
                    if (map != null) {
                        map.setMyLocationEnabled(true);
                    }

                }
            }
        });


        directionHelper = new CompassDirectionHelper(this);

        ((ImageView) findViewById(R.id.main_image_dial)).setAlpha(200);
        handsImage = (ImageView) findViewById(R.id.main_image_hands);

        sotwLabel = (TextView) findViewById(R.id.sotw_label);

        orientationSensor = new CompassSensorListener(this);


        final CompassHeadingListener orientationListener = new CompassHeadingListener(this);
        // orientationSensor reports to orientationListener, which also holds this activity.
        orientationSensor.setListener(orientationListener);


    }


    /**
     * Static entry point that turns the given activity's hands to the heading.
     */
    public static void rotateCompass(CompassActivitySdjhfijdhfgh context, float heading) {
        context.animateHands(heading);
    }

    public final void checkLocationPermission() {
        // Before Android 6.0 location permissions are granted at install time, so tracking starts
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission1 = "android.permission.ACCESS_COARSE_LOCATION";
            String permission2 = "android.permission.ACCESS_FINE_LOCATION";
            int res = ContextCompat.checkSelfPermission(this, permission1);
            int res2 = ContextCompat.checkSelfPermission(this, permission2);
            // Both coarse and fine location must be granted to skip the request.
            if (res != PackageManager.PERMISSION_GRANTED || res2 != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                };
                // Request code 100 is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, 100);//PERMISSIONS_REQUEST_LOCATION
            } else {
                startLocationTracking();

            }
        } else {
            startLocationTracking();

        }
    }

    public final void startLocationTracking() {

        Location lastLocation;

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Create a criteria object to retrieve provider
        Criteria criteria = new Criteria();

        // Get the name of the best provider
        String provider = locationManager.getBestProvider(criteria, true);

        // getBestProvider with an empty Criteria and true returns the best enabled provider or
        // null; a null or disabled provider shows a toast and ends the method.
        boolean isproviderenabled = provider != null && locationManager.isProviderEnabled(provider);
        if (!isproviderenabled) {
            Toast.makeText(this, "No location provider enabled!", Toast.LENGTH_LONG).show();
            Log.i("MYTAG", "No location provider enabled!");
            provider = null;
        }
        if (provider != null) {
            // A SecurityException (location permission missing) ends the method; any other failure
            // leaves lastLocation null, so the map is left untouched.
            try {


                // Asks for updates at most every 1000 ms and after at least 1 m of movement,
                // delivered to onLocationChanged.
                locationManager.requestLocationUpdates(provider, 1000L, 1f, this);
                lastLocation = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                lastLocation = null;
            }
        } else
            return;
        // getLastKnownLocation can return null, for example before the provider has a fix; then
        // the map is not moved.
        if (lastLocation != null) {

            LatLng mCoordinate = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            float zoom = 13.0f;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(mCoordinate, zoom));


            // target, zoom, tilt, bearing
            CameraPosition cameraPosition = new CameraPosition(mCoordinate, 15.0f, 40.0f, 90.0f);
            // Replaces the zoom 13 view from above with zoom 15, a 40° tilt and a 90° bearing, so
            // the camera faces east.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            MarkerOptions current = new MarkerOptions();
            current.title("My Location");
            current.snippet("....");
            current.position(mCoordinate);
            map.addMarker(current).showInfoWindow();


            MarkerOptions mark = new MarkerOptions();
            mark.position(mCoordinate);
            // The title shows the raw coordinates, for example "48.85 : 2.35".
            mark.title(mCoordinate.latitude + " : " + mCoordinate.longitude);
            map.clear();
            // newLatLng keeps the zoom, tilt and bearing set above.
            map.moveCamera(CameraUpdateFactory.newLatLng(mCoordinate));
            map.addMarker(mark);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Both entries must be granted, in the order requested: coarse, then fine.
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted!", Toast.LENGTH_LONG).show();
                startLocationTracking();
            } else {
                Toast.makeText(this, "Permission denied!", Toast.LENGTH_LONG).show();
            }

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // onStart and onResume both call this, and onPause and onStop both unregister, so the
        // sensor runs only while the screen is in the foreground.
        orientationSensor.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        orientationSensor.sensorManager.unregisterListener(orientationSensor);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("CompassActivitydgufdhghhud", "stop compass");
        orientationSensor.sensorManager.unregisterListener(orientationSensor);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("CompassActivitydgufdhghhud", "start compass");
        orientationSensor.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location updates that startLocationTracking asked for end with the screen.
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
    }


    public final void animateHands(float degree) {


        Log.d("CompassActivitydgufdhghhud", "will set rotation from " + currentDegree + " to "
                + degree);

        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(-currentDegree, -degree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // how long the animation will take place
        currentDegree = degree;
        ra.setDuration(500);
        ra.setRepeatCount(0);

        // keep the end state of the animation
        ra.setFillAfter(true);
        // Example: going from currentDegree 10 to degree 40, the image turns from -10° to -40°
        // about its centre, opposite to the heading.
        handsImage.startAnimation(ra);

    }
}
