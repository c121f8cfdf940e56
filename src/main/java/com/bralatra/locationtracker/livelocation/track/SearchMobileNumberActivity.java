/*
 * Shows a Google Map with one fixed marker. The map is requested asynchronously from the layout's
 * fragment, and onMapReady adds the marker and positions the camera.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class SearchMobileNumberActivity extends AppCompatActivity implements OnMapReadyCallback {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mobile_number);
        SupportMapFragment supportMapFragment=(SupportMapFragment)
        getSupportFragmentManager().findFragmentById(R.id.fragment);
        // onMapReady is called on the main thread once the map is ready to use.
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Add a marker in Delhi and move the camera
        LatLng delhi = new LatLng(28.5273342, 77.1389452);
        // The later moveCamera replaces this view, so the camera ends at zoom 8, tilt 40 and
        // bearing 90, centered on the same point.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(delhi, 13.0F));
        // target, zoom 8, tilt 40, bearing 90
        CameraPosition camPos = new CameraPosition(delhi, 8.0F, 40.0F, 90.0F);
        MarkerOptions marker = new MarkerOptions();
        marker.position(delhi);
        marker.title("Marker in Delhi");
        map.addMarker(marker);
        // This camera position centers on the marker's coordinates, so the marker stays in view.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(camPos));


    }

}
