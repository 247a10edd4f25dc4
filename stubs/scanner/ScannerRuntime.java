// Stand-in for ML Kit's check of which barcode model runs: only the members this app calls.
package scanner;

public final class ScannerRuntime {
    /** The stand-in decoder is bundled with the app, as the thick model is. */
    public static boolean isThickVariant() {
        return true;
    }
}
