// Stand-in for a message of ML Kit's bundled barcode protos: only the members this app calls.
package barcode.scan.proto;

public final class Polygon {
    private static final Polygon DEFAULT_INSTANCE = new Polygon();

    public static Polygon getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
