// Stand-in for ML Kit's BarcodeScannerOptions: only the members this app calls.
package barcode;

public class ScanOptions {
    /** The barcode formats to look for; 0 for all. */
    public final int formats;

    public ScanOptions(int formats) {
        this.formats = formats;
    }
}
