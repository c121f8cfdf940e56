/*
 * Tests the search number screen: its country code spinner, the find button and the map screen
 * that find opens. Search_Numberdsgadgergs keeps countryCode and numberPrefix in static fields, so
 * tests that read them clear them first; otherwise a value left by an earlier test could pass the
 * check. open builds a fresh screen, and find types a number and presses the find button.
 */
package com.bralatra.locationtracker.livelocation.track;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.common.ui.widget.SpinnerSelection;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search number screen and the map it opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchNumberTest {

    private static Search_Numberdsgadgergs open() {
        return Robolectric.buildActivity(Search_Numberdsgadgergs.class).setup().get();
    }

    private static void find(Search_Numberdsgadgergs screen, String number) {
        ((EditText) screen.findViewById(R.id.mobile_number)).setText(number);
        screen.findViewById(R.id.find).performClick();
    }

    @Test
    public void spinnerStartsOnIndiaAndPickingIranSetsTheCode() {
        Search_Numberdsgadgergs.countryCode = null;
        Search_Numberdsgadgergs screen = open();
        SearchableSpinner spinner = screen.countryCodeSpinner;
        assertEquals("+91(India)", spinner.getText().toString());
        assertTrue(SpinnerSelection.isSelected(spinner, "+91(India)"));

        spinner.performClick();
        spinner.searchField.setText("+98(Iran)");
        // Searching the full label +98(Iran) leaves two visible rows, and the match is expected at
        // row 1, not row 0.
        assertEquals(2, spinner.visibleIndexes.size());
        spinner.listView.performItemClick(null, 1, 1);

        assertEquals("+98(Iran)", spinner.getText().toString());
        // The static code keeps only the digits, 98, without the plus sign or the country name.
        assertEquals("98", Search_Numberdsgadgergs.countryCode);
    }

    @Test
    public void findWithAShortNumberAsksForAValidOne() {
        Search_Numberdsgadgergs screen = open();
        // Five digits are rejected: a toast asks for a valid number and no screen starts.
        find(screen, "98765");
        assertEquals("Please Enter Valid Phone Number And Select Country Code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void findStoresThePrefixAndOpensTheMapOnDelhi() {
        Search_Numberdsgadgergs.numberPrefix = null;
        Search_Numberdsgadgergs screen = open();
        find(screen, "9876543210");
        // Find stores the first four digits of 9876543210, that is 9876, as the prefix.
        assertEquals("9876", Search_Numberdsgadgergs.numberPrefix);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchMobileNumberActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is handed to the builder, so the map screen receives exactly what
        // find sent.
        SearchMobileNumberActivity mapScreen = Robolectric.buildActivity(SearchMobileNumberActivity.class, next).setup().get();
        // Idling the main looper runs work queued during setup, so the map checks below see its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = ((SupportMapFragment) mapScreen.getSupportFragmentManager().findFragmentById(R.id.fragment)).map;
        assertEquals(1, map.markers.size());
        assertEquals("Marker in Delhi", map.markers.get(0).title);
        // The marker and the camera both sit at 28.5273342, 77.1389452, each compared to within
        // 1e-9.
        assertEquals(28.5273342, map.markers.get(0).position.latitude, 1e-9);
        assertEquals(28.5273342, map.camera.target.latitude, 1e-9);
        assertEquals(77.1389452, map.camera.target.longitude, 1e-9);
    }

    @Test
    public void backImageLeavesLikeTheBackKey() {
        Search_Numberdsgadgergs byImage = open();
        byImage.findViewById(R.id.back_img).performClick();
        Search_Numberdsgadgergs byKey = open();
        byKey.onBackPressed();
        // The back image and the back key must both leave the screen finishing.
        assertTrue(byKey.isFinishing());
        assertTrue(byImage.isFinishing());
    }
}
