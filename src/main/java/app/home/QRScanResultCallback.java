/*
 * Turns a picked image or a list of decoded barcodes into navigation for the QR scanner screen.
 * onActivityResult handles an activity result carrying an image URI: on success it builds a
 * ScanImage from that URI and hands it to PAGE_QRScanner.scanBarcodes. onSuccess receives a
 * barcode list and, for each barcode holding a check-in URL, opens PAGE_Webview with the scanner's
 * passcode query appended.
 */
package app.home;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import my.gov.norlenix.sukmasarawak.PAGE_QRScanner;
import my.gov.norlenix.sukmasarawak.PAGE_Webview;
import my.gov.norlenix.sukmasarawak.R;

public final class QRScanResultCallback implements ActivityResultCallback, com.google.android.gms.tasks.OnSuccessListener {
    public final PAGE_QRScanner activity;

    public QRScanResultCallback(PAGE_QRScanner scanner) {
        this.activity = scanner;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        PAGE_QRScanner scanner = this.activity;
        // -1 is Activity.RESULT_OK, so a cancelled pick does nothing. An image that cannot be read
        // only prints its stack trace.
        if (activityResult.getResultCode() == -1) {
            try {
                Intent intent = activityResult.getData();
                Objects.toString(intent.getData());
                PAGE_QRScanner.scanBarcodes(scanner, vision.ScanImage.fromFilePath(scanner, intent.getData()));
            } catch (IOException e) {
                e.printStackTrace();
                e.toString();
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        Objects.toString(list);
        // Every barcode in the list is handled in turn, so one image with several codes can show
        // several toasts and open several pages.
        for (mlkit.Barcode barcode : (List<mlkit.Barcode>) list) {
            String value = barcode.value.getRawValue();
            barcode.value.getFormat();
            // A value made only of whitespace falls through to the "Unable to read" toast.
            boolean empty = value.trim().equals("");
            PAGE_QRScanner scanner = this.activity;
            if (!empty) {
                Toast.makeText(scanner, value, Toast.LENGTH_SHORT).show();
                // Escaped ampersands are turned back into '&' so query parameters survive, e.g.
                // 'a?x=1&amp;y=2' becomes 'a?x=1&y=2'.
                String url = value.trim().replaceAll("&amp;", "&");
                // A value that TaskRunner does not accept as a check-in URL shows an error toast,
                // and the loop moves on to the next barcode.
                if (!app.tasks.TaskRunner.isCheckInUrl(url)) {
                    Toast.makeText(scanner, scanner.getString(StringIds.ERROR_INVALID_QR_CODE), Toast.LENGTH_LONG).show();
                    continue;
                }
                Intent intent = new Intent();
                intent.setClass(scanner, PAGE_Webview.class);
                // The page URL travels in the paramURL extra.
                intent.putExtra("paramURL", "" + scanner.appendQuery(url, scanner.passcodeQuery));
                scanner.startActivity(intent);
                int slideLeft = R.anim.slide_left;
                // The same slide_left animation is used for both the entering and the leaving
                // screen.
                scanner.overridePendingTransition(slideLeft, slideLeft);
                continue;
            }
            Toast.makeText(scanner, "Unable to read QR Code", Toast.LENGTH_LONG).show();
        }
    }
}
