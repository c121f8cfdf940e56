package com.bralatra.locationtracker.livelocation.track;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.location.core.SettingsStore;
import app.stub.server.StubServer;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowApplication;

/** What the tests share: the stub server, waiting on the main looper, reading screens. */
final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stub server on a free port with the given data and points the app at it. */
    static StubServer startServer(File dataDir) throws Exception {
        StubServer server = new StubServer(dataDir);
        pointAt(server.start(0));
        return server;
    }

    static void pointAt(int port) {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        store.editor.putString("SERVER_URL", "http://127.0.0.1:" + port).commit();
    }

    /** A port that nothing listens on. */
    static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Runs the main looper, clock included, until the condition holds or fifteen seconds pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Real time: Robolectric's clock, which System.nanoTime follows here, moves only with idleFor.
        java.time.Instant deadline = java.time.Instant.now().plusSeconds(15);
        while (!condition.getAsBoolean()) {
            if (java.time.Instant.now().isAfter(deadline)) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Waits for the next activity the app starts, and returns its intent. */
    static Intent nextStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }

    static void assertStarts(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("nothing started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Every text shown under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
