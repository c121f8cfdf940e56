/*
 * Handles the result of a multi-permission request: loading starts only when all are granted, and
 * the settings dialog appears when any is permanently denied.
 */
package app.location.core;

import androidx.loader.app.LoaderManager;

import com.bralatra.locationtracker.livelocation.track.MobileNumberActivitytedtvervfy;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * With every permission granted, loads the contacts through the activity's loader 1; a permission
 * denied for good brings up the activity's settings dialog.
 */
public class ContactsPermissionListener implements MultiplePermissionsListener {

    public final MobileNumberActivitytedtvervfy activity;

    public ContactsPermissionListener(MobileNumberActivitytedtvervfy activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // The two checks are independent: a partial grant loads nothing, and a report with a
        // permanently denied permission still shows the dialog.
        if (report.areAllPermissionsGranted()) {
            // Loader id 1 with the activity as callbacks; a second call reuses an existing loader
            // with that id.
            LoaderManager.getInstance(activity).initLoader(1, null, activity);
        }
        if (report.isAnyPermissionPermanentlyDenied()) {
            activity.showPermissionDeniedDialog();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system prompt without showing any rationale first.
        token.continuePermissionRequest();
    }
}
