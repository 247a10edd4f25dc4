// Stand-in for ML Kit's bundled protobuf-lite runtime (int list): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class IntArrayList implements IntList {
    public static final IntArrayList EMPTY = new IntArrayList();
}
