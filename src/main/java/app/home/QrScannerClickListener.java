/*
 * Click handler for PAGE_QRScanner whose action code picks the effect: 0 goes back, 1 launches the
 * page's scanLauncher with an image pick intent, and any other value restarts the codeScanner
 * preview. The page fields are read at click time, so they must be set before any click arrives.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import my.gov.norlenix.sukmasarawak.PAGE_QRScanner;

public final class QrScannerClickListener implements View.OnClickListener {
    public final int action;
    public final PAGE_QRScanner scannerPage;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PAGE_QRScanner scannerPage = this.scannerPage;
        switch (i) {
            case 0:
                scannerPage.onBackPressed();
                return;
            case 1:
                // ACTION_PICK limited to images; the pick result comes back through scanLauncher.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                scannerPage.scanLauncher.launch(intent);
                return;
            default:
                scannerPage.codeScanner.startPreview();
                return;
        }
    }

    public QrScannerClickListener(PAGE_QRScanner pageQrScanner, int i) {
        super();
        this.action = i;
        this.scannerPage = pageQrScanner;
    }
}
