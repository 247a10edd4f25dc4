// Stand-in for ML Kit's bundled protobuf-lite runtime (array-backed repeated field list): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

public final class u1_2 extends r_2 {
    public static final u1_2 t = new u1_2(new ArrayList(0), false);
    private final ArrayList items;

    private u1_2(ArrayList items, boolean mutable) {
        this.items = items;
        this.q = mutable;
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
        if (!q) {
            throw new UnsupportedOperationException();
        }
        return items.set(index, element);
    }

    @Override
    public v0_2 h(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new u1_2(copy, true);
    }
}
