// Stand-in for Google Play services measurement's event name translation: only the members this app calls.
package analytics;

public final class EventNameFilter {
    public static final String[] sourceNames = {};
    public static final String[] targetNames = {};

    public static String translate(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
