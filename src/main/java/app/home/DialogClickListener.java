/*
 * Handles the two buttons of the camera-permission dialog that QRScanPermissionCallback shows.
 * Position 0 dismisses the dialog and leaves the scanner screen. Any other position opens the
 * app's settings through PermissionHelper and then also leaves the scanner screen.
 */
package app.home;

import android.content.DialogInterface;

import my.gov.norlenix.sukmasarawak.PAGE_QRScanner;
import permissions.PermissionHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final QRScanPermissionCallback holder;

    public DialogClickListener(QRScanPermissionCallback callback, int position) {
        this.position = position;
        this.holder = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PAGE_QRScanner scanner;
        // Both branches end in onBackPressed, so the scanner is left whichever button is pressed;
        // only position 0 dismisses the dialog itself.
        switch (this.position) {
            case 0:
                dialogInterface.dismiss();
                scanner = this.holder.activity;
                scanner.onBackPressed();
                return;
            default:
                QRScanPermissionCallback callback = this.holder;
                PermissionHelper.from(callback.activity).openSettings();
                scanner = callback.activity;
                scanner.onBackPressed();
                return;
        }
    }
}
