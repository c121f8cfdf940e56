/*
 * Drives the home screen and two of the screens it opens, checking what starts, which toasts
 * appear and which rows are shown. Each test builds a fresh activity with setup(), finds views by
 * id and clicks them. It then reads the result through assertStarts, or through texts and the
 * local rows helper for lists. click finds a button by its label by walking the whole decor view
 * tree through all, so the tests need no button ids. The call-block test also expects the numbers
 * to carry over to a second, separately built screen.
 */
package com.bralatra.locationtracker.livelocation.track;

import static com.bralatra.locationtracker.livelocation.track.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home menu's six tiles, the STD codes screen and the call-block list. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @Test
    public void eachTileOpensItsScreen() {
        SecondActivitytvscet home = Robolectric.buildActivity(SecondActivitytvscet.class).setup().get();
        // tiles and screens are parallel arrays: clicking tiles[i] must start screens[i], so both
        // must keep the same order and length.
        int[] tiles = {R.id.search_mobile_number_home, R.id.mobile_compass_home, R.id.phone_contects_home,
                R.id.std_isd_home, R.id.call_blocks_home, R.id.location_settings_home};
        Class<?>[] screens = {Search_Numberdsgadgergs.class, ThirdActivityfdgfgdfg.class,
                MobileNumberActivitytedtvervfy.class, STDCodes_Activityhdhfuydgfgudfgdgfdfyudyu.class,
                EditBlackListActivityhbgdjhfg.class, CallerinfoActivitysfsfdstfdfs.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // assertStarts takes the next started intent off the queue, so each click is matched
            // to exactly one start and a tile that starts nothing fails at once.
            assertStarts(home, screens[i]);
        }
    }

    @Test
    public void stdCodesScreenListsTheBundledRows() {
        STDCodes_Activityhdhfuydgfgudfgdgfdfyudyu screen =
                Robolectric.buildActivity(STDCodes_Activityhdhfuydgfgudfgdgfdfyudyu.class).setup().get();
        ListView list = screen.findViewById(R.id.std_list);
        // 111 is the adapter's row count, while texts sees only rows laid out on screen. For that
        // reason only the first four strings are compared, name then code for each of two rows.
        assertEquals(111, list.getAdapter().getCount());
        List<String> shown = texts(list);
        assertEquals(Arrays.asList("Agartala", "0381", "Agra", "0562"), shown.subList(0, 4));
    }

    @Test
    public void callBlocksAddDeleteAndKeepNumbers() {
        EditBlackListActivityhbgdjhfg screen = Robolectric.buildActivity(EditBlackListActivityhbgdjhfg.class).setup().get();
        EditText number = screen.findViewById(R.id.editText1);
        ListView list = screen.findViewById(R.id.listView1);

        // With the field empty and no row selected, Add and Delete only raise a toast, and its
        // text, spelling included, must match exactly.
        click(screen, "Add");
        assertEquals("Enter Number frist !", ShadowToast.getTextOfLatestToast());
        click(screen, "Delete");
        assertEquals("Select Number frist !", ShadowToast.getTextOfLatestToast());

        number.setText("111");
        click(screen, "Add");
        assertEquals("New Number Added !", ShadowToast.getTextOfLatestToast());
        number.setText("555");
        click(screen, "Add");
        number.setText("333");
        click(screen, "Add");
        // Adding 111, 555 and 333 must give 555, 333, 111, which is neither the order added nor
        // its reverse, so this pins the ordering the screen applies.
        assertEquals(Arrays.asList("555", "333", "111"), rows(list));

        // Row 1 is 333, the middle row, which the next Delete removes.
        shadowOf(list).performItemClick(1);
        click(screen, "Delete");
        assertEquals("Number deleted !", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("555", "111"), rows(list));

        // A freshly built screen shows the same two numbers, so they must be kept somewhere that
        // outlives the first activity.
        EditBlackListActivityhbgdjhfg again = Robolectric.buildActivity(EditBlackListActivityhbgdjhfg.class).setup().get();
        ListView listAgain = again.findViewById(R.id.listView1);
        assertEquals(Arrays.asList("555", "111"), rows(listAgain));

        // After the last Delete the list is read as it stands, with no new layout.
        shadowOf(listAgain).performItemClick(0);
        click(again, "Delete");
        // Deleting row 0 of 555, 111 leaves 111, which becomes row 0 for the next click.
        assertEquals(Arrays.asList("111"), rows(listAgain));
        shadowOf(listAgain).performItemClick(0);
        click(again, "Delete");
        assertEquals("Number deleted !", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), texts(listAgain));
    }

    /** The numbers the list shows, laid out as on a screen. */
    private static List<String> rows(ListView list) {
        // A fixed 480 by 800 measure and layout makes the ListView create its row views, so texts
        // can find them after the list changes.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return texts(list);
    }

    private static void click(android.app.Activity screen, String label) {
        // all lists the root first and then each subtree depth first, so if two buttons share a
        // label, the first in that order is clicked.
        for (View v : all(screen.getWindow().getDecorView())) {
            if (v instanceof Button && label.contentEquals(((Button) v).getText())) {
                v.performClick();
                return;
            }
        }
        // Reached only when no Button anywhere under the decor view has text equal to label.
        fail("no button " + label);
    }

    private static List<View> all(View view) {
        // The list starts with the view itself so the root is included, and the recursion covers
        // nested groups at any depth.
        List<View> out = new ArrayList<>(Arrays.asList(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
