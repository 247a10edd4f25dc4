// Stand-in for ML Kit's bundled immutable-list builder: only the members this app calls.
package mlkit;

import java.util.ArrayList;

import logging.TagList;

public final class ImmutableListBuilder {
    private final ArrayList items = new ArrayList();

    public ImmutableListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public TagList build() {
        return new TagList(items.toArray());
    }
}
