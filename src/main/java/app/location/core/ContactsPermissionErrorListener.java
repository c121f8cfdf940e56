/*
 * Reports a failed Dexter permission request on the given activity as a short toast, prefixed
 * "Error occurred!" and followed by the error's text.
 */
package app.location.core;

import android.app.Activity;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shows Dexter's error as a toast.
 */
public class ContactsPermissionErrorListener implements PermissionRequestErrorListener {

    public final Activity activity;

    public ContactsPermissionErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity, "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
