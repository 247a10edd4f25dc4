// Stand-in for a message of ML Kit's bundled barcode protos: only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class o_2 {
    private static final o_2 DEFAULT_INSTANCE = new o_2();

    public static o_2 j() {
        return DEFAULT_INSTANCE;
    }
}
