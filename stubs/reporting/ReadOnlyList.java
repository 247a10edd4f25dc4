// Stand-in for ML Kit's bundled immutable list: only the members this app calls.
package reporting;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    public static final ListCursor EMPTY_CURSOR = new ListCursor();
}
