// Stand-in for a message of ML Kit's bundled barcode protos: only the members this app calls.
package barcode.scan.proto;

public final class Bound {
    private static final Bound DEFAULT_INSTANCE = new Bound();

    public static Bound getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
