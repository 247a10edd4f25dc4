// Stand-in for a message of ML Kit's bundled barcode protos: only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class ResultHeader {
    private static final ResultHeader DEFAULT_INSTANCE = new ResultHeader();

    public static ResultHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
