package my.gov.norlenix.sukmasarawak.lib.barcode;

import android.app.Activity;

/** The barcode capture screen; its result is set and it is closed by its capture callback. */
public class BarcodeCapture extends Activity {
}
