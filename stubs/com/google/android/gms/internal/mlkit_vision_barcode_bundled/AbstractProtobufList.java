// Stand-in for ML Kit's bundled protobuf-lite runtime (base of repeated field lists): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

public abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    // Whether the list may still be changed.
    public boolean isMutable;
}
