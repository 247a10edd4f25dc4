// Stand-in for ML Kit's bundled protobuf-lite runtime (byte string): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString();
}
