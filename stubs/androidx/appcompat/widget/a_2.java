// Stand-in for ML Kit's bundled immutable-list builder, under an androidx name: only the members
// this app calls.
package androidx.appcompat.widget;

import java.util.ArrayList;

import logging.TagList;

public final class a_2 {
    private final ArrayList items = new ArrayList();

    public a_2 d(Object item) {
        items.add(item);
        return this;
    }

    public TagList g() {
        return new TagList(items.toArray());
    }
}
