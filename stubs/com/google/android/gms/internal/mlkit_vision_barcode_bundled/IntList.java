// Stand-in for ML Kit's bundled protobuf-lite runtime (repeated int field list): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface IntList {
}
