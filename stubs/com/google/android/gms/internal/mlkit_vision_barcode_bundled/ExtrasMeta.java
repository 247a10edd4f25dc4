// Stand-in for a message of ML Kit's bundled barcode protos: only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class ExtrasMeta {
    private static final ExtrasMeta DEFAULT_INSTANCE = new ExtrasMeta();

    public static ExtrasMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
