/*
 * Receives the result of a multiple-permission request for the QR scanner screen, and also reports
 * scan failures. If any permission came back false, it shows PermissionHelper's camera dialog,
 * whose buttons are DialogClickListener positions 0 and 1. Otherwise it starts the code scanner.
 */
package app.home;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;
import java.util.Objects;

import my.gov.norlenix.sukmasarawak.PAGE_QRScanner;
import permissions.PermissionHelper;

public final class QRScanPermissionCallback implements ActivityResultCallback, com.google.android.gms.tasks.OnFailureListener {
    public final PAGE_QRScanner activity;

    public QRScanPermissionCallback(PAGE_QRScanner scanner) {
        this.activity = scanner;
    }

    @Override
    public void onActivityResult(Object map) {
        Map permissions = (Map) map;
        Objects.toString(permissions);
        // The map goes from permission name to grant flag, and one false is enough to treat the
        // request as refused. An empty map has no false value, so the scanner is set up.
        boolean denied = permissions.containsValue(Boolean.FALSE);
        PAGE_QRScanner scanner = this.activity;
        if (denied) {
            PermissionHelper.from(scanner).showPermissionDialog(new DialogClickListener(this, 0),
                    new DialogClickListener(this, 1),
                    PermissionHelper.from(scanner).messageFor(PermissionHelper.CAMERA));
        } else {
            int noResult = PAGE_QRScanner.NO_RESULT;
            scanner.setupCodeScanner();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // As an OnFailureListener, each failure only shows a long toast; the exception is not
        // inspected.
        Toast.makeText(this.activity, "Unable to read QR Code", Toast.LENGTH_LONG).show();
    }
}
