// Stand-in for ML Kit's bundled immutable list: only the members this app calls.
package logging;

import java.util.AbstractList;

public final class TagList extends AbstractList {
    private final Object[] items;

    public TagList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
