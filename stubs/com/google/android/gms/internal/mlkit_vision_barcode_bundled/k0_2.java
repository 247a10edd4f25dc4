// Stand-in for ML Kit's bundled protobuf-lite runtime (message builder): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class k0_2 {
    protected final o0_2 defaultInstance;

    public k0_2(o0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
