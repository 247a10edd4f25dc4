// Stand-in for the callback holder of a barcode-capture screen (Mobile Vision): only the members
// this app calls.
package measurement;

import android.app.Activity;

public class CaptureCallback {
    public final Activity activity;

    public CaptureCallback(Activity activity) {
        this.activity = activity;
    }
}
