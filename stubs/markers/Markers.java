// Stand-in for kotlinx-coroutines' internal marker symbols: only the members this app calls.
package markers;

public final class Markers {
    /** Held where no value has been seen yet. */
    public static final Object UNSET = new Object();
}
