// Stand-in for ML Kit's bundled protobuf-lite runtime (byte string): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class y_2 {
    public static final y_2 r = new y_2();
}
