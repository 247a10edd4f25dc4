// Stand-in for a library's default value: only the members this app calls.
package defaults;

public final class Defaults {
    public static final Object VALUE = new Object();
}
