/*
 * Wraps an activity to check runtime permissions, choose the text that explains a denial, and show
 * a non-cancelable dialog with Cancel and Settings buttons. openSettings sends the user to the
 * app's system details page. from and with both simply construct a helper, and hasAll delegates to
 * hasPermissions.
 */
package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import my.gov.norlenix.sukmasarawak.R;

/** Checks the runtime permissions the web page and the QR scanner need, and explains a denial. */
public final class PermissionHelper {
    /**
     * Kind value for messageFor; every other kind, including PERMISSION_DENIED, gets the storage
     * message.
     */
    public static final int CAMERA = 0;
    public static final int PERMISSION_DENIED = 1;
    /**
     * Camera plus both storage permissions, meant to be checked together as one set.
     */
    public static final String[] requiredPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper from(Activity activity) {
        return new PermissionHelper(activity);
    }

    public static PermissionHelper with(Activity activity) {
        return from(activity);
    }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted, so a partly granted set gives
            // false and an empty array gives true.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasAll(String[] permissions) {
        return hasPermissions(permissions);
    }

    public String messageFor(int kind) {
        // For example, messageFor(0) gives PERMISSION_REQUEST_FOR and messageFor(1) gives
        // PERMISSION_REQUEST_STORAGE.
        return activity.getString(kind == CAMERA ? R.string.PERMISSION_REQUEST_FOR : R.string.PERMISSION_REQUEST_STORAGE);
    }

    /** A dialog with the message whose Cancel runs cancel and whose Settings runs settings. */
    public void showPermissionDialog(DialogInterface.OnClickListener cancel, DialogInterface.OnClickListener settings, String message) {
        // Because it is not cancelable, back and outside touches do not close it; only Cancel or
        // Settings does, each running its listener.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.PERMISSION_REQUEST)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.SYSTEM_CANCEL, cancel)
                .setPositiveButton(R.string.SYSTEM_SETTING, settings)
                .show();
    }

    public void openSettings() {
        // A package URI naming this app makes the settings screen open on its own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
