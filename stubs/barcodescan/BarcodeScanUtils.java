// Stand-in for ML Kit's barcode scanning utilities: only the members this app calls.
package barcodescan;

import barcode.ScanOptions;

public class BarcodeScanUtils {
    /** Whether the bundled ("thick") model is used; this stand-in has no model at all. */
    public static boolean isThickModel() {
        return false;
    }

    /** The options as written into a telemetry record. */
    public static Object describe(ScanOptions options) {
        return "formats=" + options.formats;
    }
}
