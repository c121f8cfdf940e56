/*
 * Robolectric tests of the exit screen. With the stub server up, its grid lists the sponsor apps,
 * and a tap opens a store page by a market or https link, depending on which scheme has a handler.
 * Yes calls System.exit(0), No opens the mobile search screen and finishes, Rate Us toasts when no
 * market handler exists, and Back is ignored. With the server down the grid stays empty, unless a
 * list fetched earlier is shown at once. setUp clears the static sponsor list so one test's fetch
 * cannot carry into the next.
 */
package com.bralatra.locationtracker.livelocation.track;

import static com.bralatra.locationtracker.livelocation.track.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.location.tracker.ads.core.AdHelper;
import app.stub.server.StubServer;

import java.io.File;
import java.security.Permission;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The exit screen, its sponsor grid and its three buttons. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    private StubServer server;

    @Before
    public void setUp() {
        AdHelper.sponsorApps.clear();
        // An implicit intent nothing handles throws, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @After
    public void stopServer() {
        // JUnit makes a new instance for each test; tests that point at a closed port never set
        // this field.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void gridShowsTheOtherSponsorsAndATapOpensTheirStorePage() throws Exception {
        server = startServer(new File("stubs/server"));
        BackActivityabc screen = Robolectric.buildActivity(BackActivityabc.class).setup().get();
        RecyclerView grid = screen.recyclerView;
        // The adapter appears only once the sponsor reply is handled, so the test waits for it.
        waitFor(() -> grid.getAdapter() != null);
        // An explicit 480×800 measure and layout makes the RecyclerView create its item views,
        // which texts() and getChildAt() read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        assertEquals(Arrays.asList("Compass Pro", "Caller Location"), texts(grid));

        // With only an https handler installed, tapping the second item must yield the web store
        // URL.
        handles("https");
        grid.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.callerlocation",
                shadowOf(screen).getNextStartedActivity().getDataString());
        // Once a market handler exists, tapping the first item must yield the market URL.
        handles("market");
        grid.getChildAt(0).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.compasspro", store.getDataString());
    }

    @Test
    public void yesExitsNoGoesBackRateUsOpensTheStoreAndBackDoesNothing() throws Exception {
        pointAt(closedPort());
        BackActivityabc screen = Robolectric.buildActivity(BackActivityabc.class).setup().get();

        SecurityManager previous = System.getSecurityManager();
        // System.exit now throws a SecurityException carrying the status instead of ending the
        // JVM. checkPermission is left empty so every other check passes, including the reset in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            screen.yesButton.performClick();
            // Reached only if the click returns normally, that is, if Yes never called exit.
            fail("Yes did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so that later code can exit normally.
            System.setSecurityManager(previous);
        }

        // No market handler yet: Rate Us must toast and start nothing, because with
        // checkActivities on an unhandled intent would throw.
        screen.rateUsButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        handles("market");
        screen.rateUsButton.performClick();
        assertEquals("market://details?id=" + screen.getPackageName(),
                shadowOf(screen).getNextStartedActivity().getDataString());

        // A full down/up pair is sent and the looper idled, so any back handling runs before the
        // check.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        // No must open the search screen and finish this one.
        screen.noButton.performClick();
        assertStarts(screen, SearchMobileActivityteffsfstgj.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withTheServerDownTheGridStaysEmpty() throws Exception {
        pointAt(closedPort());
        BackActivityabc screen = Robolectric.buildActivity(BackActivityabc.class).setup().get();
        // The SponsorRequest log entry marks the failed request as handled, so the empty grid is
        // checked only after the request has failed.
        waitFor(() -> !ShadowLog.getLogsForTag("SponsorRequest").isEmpty());
        assertNull(screen.recyclerView.getAdapter());
        assertEquals(0, screen.recyclerView.getChildCount());
        // The rest of the screen still renders without the grid.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Rate Us"));
    }

    @Test
    public void aListFetchedBeforeShowsAtOnceWhenTheServerIsDown() throws Exception {
        server = startServer(new File("stubs/server"));
        BackActivityabc first = Robolectric.buildActivity(BackActivityabc.class).setup().get();
        waitFor(() -> first.recyclerView.getAdapter() != null);
        // With the server gone and a closed port, the second screen can only show the list kept
        // from the first fetch.
        server.stop();
        pointAt(closedPort());
        BackActivityabc again = Robolectric.buildActivity(BackActivityabc.class).setup().get();
        // No wait is needed: both items are there right after setup.
        assertEquals(2, again.recyclerView.getAdapter().getItemCount());
    }

    /** Installs an activity that views URIs of the scheme. */
    private static void handles(String scheme) {
        // A made-up component for each scheme; addActivityIfNotPresent keeps a repeated scheme
        // from being added twice.
        ComponentName viewer = new ComponentName("viewer." + scheme, "viewer." + scheme + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so a filter without it
        // would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }
}
