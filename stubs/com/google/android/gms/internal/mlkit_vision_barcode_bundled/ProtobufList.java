// Stand-in for ML Kit's bundled protobuf-lite runtime (repeated field list): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface ProtobufList extends List {
    // Mutable copy with room for the given capacity.
    ProtobufList mutableCopyWithCapacity(int capacity);
}
