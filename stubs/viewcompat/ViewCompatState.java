// Stand-in for androidx ViewCompat's private static state: only the members this app calls.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap viewProperties = new WeakHashMap();
}
