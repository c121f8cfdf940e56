/*
 * Resolves the launcher activity through the package manager and then walks the app screen by
 * screen. Each activity named by the current intent is built with that intent, its class name and
 * texts are printed, and the next started intent is taken. The walk ends when
 * TestSupport.nextStarted throws an AssertionError. The server is stopped in a finally block
 * before the last screen is drawn.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.stub.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the stub server of stubs/ on 127.0.0.1 and the app from its
 * launcher activity, following each screen the app opens, printing it, and saving a picture of
 * the last one as target/last-screen.png. Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = TestSupport.startServer(new File("stubs/server"));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // resolveActivity only reports the match; naming the class makes the intent explicit, so
        // getComponent() is non-null on the first pass.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity screen = null;
        try {
            while (intent != null) {
                // The intent is handed to buildActivity so each screen receives the extras its
                // caller put in it.
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                View content = screen.getWindow().getDecorView();
                System.out.println("screen: " + screen.getClass().getSimpleName() + " " + TestSupport.texts(content));
                try {
                    intent = TestSupport.nextStarted();
                } catch (AssertionError nothingMore) {
                    intent = null;
                }
            }
        } finally {
            server.stop();
        }
        // screen is non-null here because the loop body runs at least once, for the launcher
        // intent.
        View content = screen.getWindow().getDecorView();
        // The size comes from the layout done during setup(); a zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        File file = new File("target/last-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
