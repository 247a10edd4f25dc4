// Stand-in for a message of ML Kit's bundled barcode protos: only the members this app calls.
package barcode.scan.proto;

public final class Contour {
    private static final Contour DEFAULT_INSTANCE = new Contour();

    public static Contour getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
