// Stand-in for ML Kit's bundled protobuf-lite runtime (enum verifier): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface EnumVerifier {
    boolean isInRange(int number);
}
