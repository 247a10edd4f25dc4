// Stand-in for a message of ML Kit's bundled barcode protos: only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class p_2 {
    private static final p_2 DEFAULT_INSTANCE = new p_2();

    public static p_2 j() {
        return DEFAULT_INSTANCE;
    }
}
