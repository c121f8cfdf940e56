/*
 * Walks the entry flow: the welcome pager and its dots, the search screen and its back handling,
 * and the first menu's links. Moves between screens are checked with the shared assertStarts.
 * Links that leave the app are checked by assertViews, which expects an ACTION_VIEW intent
 * carrying the given data URI. Dot state is read through dotResource, which reports the drawable
 * resource each dot image was created from.
 */
package com.bralatra.locationtracker.livelocation.track;

import static com.bralatra.locationtracker.livelocation.track.TestSupport.assertStarts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFlowTest {

    private static int dotResource(LinearLayout dots, int index) {
        // Each child of the dots layout must be an ImageView whose drawable Robolectric can trace
        // back to a resource id, or the cast fails.
        return shadowOf(((ImageView) dots.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    private static void assertViews(android.app.Activity from, String uri) {
        // This consumes the next started intent, so checks must come in the same order as the
        // clicks that caused them.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void welcomeDotsFollowThePagesAndStartOpensTheSearchScreen() {
        WelcomeActivitydsdgfdyuy welcome = Robolectric.buildActivity(WelcomeActivitydsdgfdyuy.class).setup().get();
        LinearLayout dots = welcome.findViewById(R.id.SliderDots);
        // There is one dot per pager page, counted through the activity's viewPager field.
        assertEquals(welcome.viewPager.getAdapter().getCount(), dots.getChildCount());
        assertEquals(R.drawable.active_dot, dotResource(dots, 0));

        ((ViewPager) welcome.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Moving to page 2 moves the active drawable from dot 0 to dot 2, and dot 0 goes back to
        // non_active_dot.
        assertEquals(R.drawable.non_active_dot, dotResource(dots, 0));
        assertEquals(R.drawable.active_dot, dotResource(dots, 2));

        welcome.findViewById(R.id.policy).performClick();
        assertViews(welcome, "https://policy.example/privacypolicy-sampleapps");
        welcome.findViewById(R.id.button).performClick();
        assertStarts(welcome, SearchMobileActivityteffsfstgj.class);
        // The start button both opens the search screen and finishes the welcome screen.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void searchScreenStartsTheMenuAndBackGoesToTheExitScreen() {
        SearchMobileActivityteffsfstgj search = Robolectric.buildActivity(SearchMobileActivityteffsfstgj.class).setup().get();
        search.findViewById(R.id.button).performClick();
        assertStarts(search, FirstActivitydesrewfsrgfhtr.class);

        // Back does more than close the screen: it first starts BackActivityabc and then finishes.
        search.onBackPressed();
        assertStarts(search, BackActivityabc.class);
        assertTrue(search.isFinishing());
    }

    @Test
    public void firstMenuOpensItsScreensAndStorePages() {
        FirstActivitydesrewfsrgfhtr first = Robolectric.buildActivity(FirstActivitydesrewfsrgfhtr.class).setup().get();
        first.findViewById(R.id.mobile_number_location).performClick();
        assertStarts(first, SecondActivitytvscet.class);
        first.findViewById(R.id.search_mobile_number).performClick();
        assertStarts(first, Search_Numberdsgadgergs.class);
        first.findViewById(R.id.gps_route_finder).performClick();
        // Store pages open as ACTION_VIEW intents with their page address, not as explicit
        // activity starts.
        assertViews(first, "https://play.google.com/store/apps/details?id=com.example.gpsroutefinder");
        first.findViewById(R.id.caller_location).performClick();
        assertViews(first, "https://play.google.com/store/apps/details?id=com.example.callerlocation");
    }
}
