/*
 * Robolectric tests of the splash screen's ad-id fetch. With the stub server serving stubs/server,
 * the splash writes each ad id and the display type into the "7_Finding_Location_Mobile"
 * preferences, then opens the welcome screen and finishes. With no server started, or with a reply
 * that lacks the expected keys, it falls back to the values already stored and still moves on.
 * With no active network it shows a prompt whose Try Again button fetches again once the network
 * is back. The server field lets the @After hook stop whichever server a test started.
 */
package com.bralatra.locationtracker.livelocation.track;

import static com.bralatra.locationtracker.livelocation.track.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import app.location.tracker.ads.core.AdHelper;
import app.stub.server.StubServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    /**
     * Set only by tests that start a server, and read by stopServer.
     */
    private StubServer server;

    @After
    public void stopServer() {
        // JUnit makes a new instance for each test, so this field is still null if a test fails
        // before it starts its server.
        if (server != null) {
            server.stop();
        }
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE: the same preferences file the splash is expected to
        // write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("7_Finding_Location_Mobile", 0);
    }

    @Test
    public void splashStoresTheServersIdsThenOpensWelcome() throws Exception {
        server = startServer(new File("stubs/server"));
        ActivityController<SplashActivitydgeufhujfyugu> splash =
                Robolectric.buildActivity(SplashActivitydgeufhujfyugu.class).setup();

        Intent next = nextStarted();

        assertEquals(WelcomeActivitydsdgfdyuy.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The expected ids are those served from stubs/server; a mismatch means the splash stored
        // another key or another value.
        assertEquals("fb-banner-1", prefs().getString("FB_BANNER", null));
        assertEquals("fb-popup-1", prefs().getString("FB_INTERSTITIAL", null));
        assertEquals("fb-native-1", prefs().getString("FB_NATIVE", null));
        assertEquals("admob-banner-1", prefs().getString("ADMOB_BANNER", null));
        assertEquals("admob-popup-1", prefs().getString("ADMOB_INTERSTITIAL", null));
        assertEquals("admob-native-1", prefs().getString("ADMOB_NATIVE", null));
        assertEquals("google", prefs().getString("AD_DISPLAY_TYPE", null));
    }

    @Test
    public void splashFallsBackToStoredIdsWhenServerIsDownOrAnswersBadJson() throws Exception {
        // commit() writes synchronously, so the seeded values are on disk before the splash reads
        // them.
        prefs().edit().putString("ADMOB_BANNER", "stored-banner").putString("AD_DISPLAY_TYPE", "stored").commit();
        // No stub server is started in this half, so the splash's fetch cannot succeed.
        pointAt(closedPort());
        Robolectric.buildActivity(SplashActivitydgeufhujfyugu.class).setup();
        assertEquals(WelcomeActivitydsdgfdyuy.class.getName(), nextStarted().getComponent().getClassName());
        // On the failed fetch the stored banner id ends up in the static AdHelper field.
        assertEquals("stored-banner", AdHelper.admobBannerId);

        // A reply whose object lacks the expected keys.
        File data = Files.createTempDirectory("ads").toFile();
        new File(data, "ads").mkdir();
        // The reply file sits at ads/<package name>.json under the directory the new stub server
        // serves.
        Files.write(new File(data, "ads/" + RuntimeEnvironment.getApplication().getPackageName() + ".json").toPath(),
                "{\"banner\": \"x\"}".getBytes());
        server = startServer(data);
        // Clears the static field so the next assert proves the second splash set it again, rather
        // than seeing the first half's value.
        AdHelper.admobBannerId = "";
        Robolectric.buildActivity(SplashActivitydgeufhujfyugu.class).setup();
        assertEquals(WelcomeActivitydsdgfdyuy.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("stored-banner", AdHelper.admobBannerId);
        assertEquals("stored", AdHelper.adDisplayType);
    }

    @Test
    public void withoutNetworkTheSplashPromptsAndTryAgainFetches() throws Exception {
        server = startServer(new File("stubs/server"));
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Keeps the current network in a local so it can be restored later, then clears it so the
        // splash sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivitydgeufhujfyugu splash = Robolectric.buildActivity(SplashActivitydgeufhujfyugu.class).setup().get();

        LinearLayout layout = splash.findViewById(R.id.splash_ll);
        assertTrue(texts(layout).contains("No Internet Connection!"));
        Button tryAgain = null;
        // Looks for the row whose texts include "Try Again" and takes that row's second child as
        // the button; a layout that moves the button breaks this cast.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (texts(layout.getChildAt(i)).contains("Try Again")) {
                tryAgain = (Button) ((LinearLayout) layout.getChildAt(i)).getChildAt(1);
            }
        }
        assertNotNull(tryAgain);
        // While offline the splash must not open any screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The network is restored before the click, so the retried fetch runs with a connection.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        tryAgain.performClick();

        assertEquals(WelcomeActivitydsdgfdyuy.class.getName(), nextStarted().getComponent().getClassName());
        // After a successful retry the prompt's text is no longer in the layout.
        assertFalse(texts(layout).contains("No Internet Connection!"));
    }
}
