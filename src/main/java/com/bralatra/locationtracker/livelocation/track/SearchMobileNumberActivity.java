package com.bralatra.locationtracker.livelocation.track;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.d.n.q;
import c.c.b.b.i.b_2;
import c.c.b.b.i.d_2;
import c.c.b.b.i.h.c_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class SearchMobileNumberActivity extends AppCompatActivity implements d_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mobile_number);
        // R.id.fragment must be a SupportMapFragment in the layout, or this cast throws
        // ClassCastException.
        SupportMapFragment supportMapFragment=(SupportMapFragment)
        getSupportFragmentManager().findFragmentById(R.id.fragment);
        supportMapFragment.a(this);
    }

    @Override
    public void a(b_2 map) {
        // Add a marker in Delhi and move the camera
        LatLng delhi = new LatLng(28.5273342, 77.1389452);
        // A second camera update built from camPos is applied last, after the marker is added.
        map.a(q.a(delhi, 13.0F));
        // target, zoom 8, tilt 40, bearing 90
        CameraPosition camPos = new CameraPosition(delhi, 8.0F, 40.0F, 90.0F);
        c_2 marker = new c_2();
        marker.a(delhi);
        marker.c_4 = "Marker in Delhi";
        map.a(marker);
        map.a(q.a(camPos));


    }

}
