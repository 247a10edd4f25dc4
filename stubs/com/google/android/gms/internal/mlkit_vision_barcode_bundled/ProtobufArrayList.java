// Stand-in for ML Kit's bundled protobuf-lite runtime (array-backed repeated field list): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * Unlike protobuf, mutableCopyWithCapacity accepts a capacity below the size instead of throwing,
 * and add and remove are unsupported.
 */
public final class ProtobufArrayList extends AbstractProtobufList {
    public static final ProtobufArrayList EMPTY = new ProtobufArrayList(new ArrayList(0), false);
    private final ArrayList items;

    private ProtobufArrayList(ArrayList items, boolean mutable) {
        this.items = items;
        this.isMutable = mutable;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        return items.set(index, element);
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ProtobufArrayList(copy, true);
    }
}
