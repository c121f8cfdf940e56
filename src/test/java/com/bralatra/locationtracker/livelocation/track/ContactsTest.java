/*
 * Robolectric tests of the contacts screen. With READ_CONTACTS granted, a fake provider registered
 * under the contacts authority supplies two names, and the screen lists them in order. Without the
 * permission the screen starts Dexter's request activity. The test drives that activity through a
 * rationale and then a permanent refusal, reaching the "Need Permissions" dialog. The dialog's
 * positive button opens the app's details settings, and its negative button only closes it.
 */
package com.bralatra.locationtracker.livelocation.track;

import static com.bralatra.locationtracker.livelocation.track.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's contacts: two names. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns the same two rows, with only the display-name column, whatever URI,
            // projection or selection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.Contacts.DISPLAY_NAME});
            cursor.addRow(new Object[] {"Ada Lovelace"});
            cursor.addRow(new Object[] {"Alan Turing"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // true reports the provider as loaded successfully.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and writes return null or 0: the provider holds no data to change.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void withReadContactsGrantedTheNamesAreListed() throws Exception {
        // Registered before the activity is built, so the screen's query reaches this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Granted before setup, so the screen can read contacts without going through Dexter.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        RecyclerView list = Robolectric.buildActivity(MobileNumberActivitytedtvervfy.class).setup().get()
                .findViewById(R.id.recyclerViewContact);
        // The list fills after setup returns, so the test waits for two texts before comparing
        // their order.
        waitFor(() -> texts(list).size() == 2);
        assertEquals(java.util.Arrays.asList("Ada Lovelace", "Alan Turing"), texts(list));
    }

    @Test
    public void deniedForGoodOffersTheSettingsOrJustCloses() throws Exception {
        // No grant in this test, so the screen starts Dexter's activity, which denyThroughDexter
        // takes over.
        MobileNumberActivitytedtvervfy screen = Robolectric.buildActivity(MobileNumberActivitytedtvervfy.class).setup().get();
        AlertDialog dialog = denyThroughDexter();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Need Permissions"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal and the click's follow-up run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // A fresh screen for the negative path, since the first one has already opened the
        // settings.
        screen = Robolectric.buildActivity(MobileNumberActivitytedtvervfy.class).setup().get();
        dialog = denyThroughDexter();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The negative button must start nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Runs Dexter's own request screen: asked before (a rationale is due, so the listener must go
     * on with the request), then refused with "don't ask again" (no rationale any more).
     */
    private AlertDialog denyThroughDexter() throws Exception {
        // The intent the screen started for Dexter's request.
        Intent request = nextStarted();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // A rationale is due before the request, so the request only reaches the system if the
        // screen's listener lets it go on.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertNotNull("the request did not go on", asked);
        shadowOf(dexter).getNextStartedActivity(); // the system's permission prompt
        // Once the rationale is no longer due after the refusal, Dexter reports a permanent denial
        // rather than an ordinary one.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, false);
        // -1 is PackageManager.PERMISSION_DENIED.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1});
        // Dexter's activity finishes after delivering the result, and the app's dialog is then the
        // latest one shown.
        assertTrue(dexter.isFinishing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
