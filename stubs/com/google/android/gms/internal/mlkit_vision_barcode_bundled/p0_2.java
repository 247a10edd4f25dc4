// Stand-in for ML Kit's bundled protobuf-lite runtime (int list): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class p0_2 implements t0_2 {
    public static final p0_2 t = new p0_2();
}
