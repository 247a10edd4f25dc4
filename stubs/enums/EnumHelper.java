// Stand-in for the helper of enums compiled down to ints (value = ordinal + 1): only the members
// this app calls.
package enums;

public final class EnumHelper {
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The int values of an enum of count constants. */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
