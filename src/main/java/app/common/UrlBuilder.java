/*
 * Static helpers with no shared state: string concatenation through StringBuilder, single-entry
 * HashMap builders, one-element provider iterators, null-only checks that throw ClassCastException
 * otherwise, and switch tables that map small 1-based ints to longs or constant names.
 */
package app.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import extensions.ExtensionHandle;

import logging.EncodingTag;

import plugins.PluginHandle;

import providers.PrimaryProvider;
import providers.SecondaryProvider;

import reporting.FieldNumber;

public abstract class UrlBuilder {
    /**
     * Maps 1..5 to 0..4, so 3 gives 2L. Any other index reaches throw null, which raises
     * NullPointerException.
     */
    public static long indexToLong(int index) {
        switch (index) {
            case 1:
                return 0L;
            case 2:
                return 1L;
            case 3:
                return 2L;
            case 4:
                return 3L;
            case 5:
                return 4L;
            default:
                throw null;
        }
    }

    /**
     * The prefix comes first despite the parameter order, so appendIndex(3, "row") gives "row3".
     */
    public static String appendIndex(int index, String prefix) {
        return (new StringBuilder(prefix)).append(index).toString();
    }

    /**
     * The capacity only sizes the builder and does not limit the result, so (16, "w", 2, "h", 5)
     * gives "w2h5".
     */
    public static String concatFive(int capacity, String first, int second, String third, int fourth) {
        return (new StringBuilder(capacity)).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Same pattern with one string and one int: ("n", 8, 42) gives "n42".
     */
    public static String concatWithInts(String text, int capacity, int value) {
        return (new StringBuilder(capacity)).append(text).append(value).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends into the caller's builder, which keeps both strings afterward, and returns its whole
     * content, including anything already in it.
     */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static HashMap newClassMap(Class type, EncodingTag tag) {
        HashMap map = new HashMap();
        map.put(type, tag);
        return map;
    }

    public static HashMap newClassMapOther(Class type, FieldNumber number) {
        HashMap map = new HashMap();
        map.put(type, number);
        return map;
    }

    /**
     * Stores value under key in map, then returns a new empty HashMap rather than map or value.
     */
    public static HashMap putNested(HashMap map, String key, HashMap value) {
        map.put(key, value);
        return new HashMap();
    }

    /**
     * Returns a one-element iterator over a newly built PrimaryProvider. Any Throwable from
     * building it is rethrown as ServiceConfigurationError with the same message and the original
     * as its cause.
     */
    public static Iterator loadPrimaryProviders() {
        try {
            return Arrays.asList(new PrimaryProvider[]{new PrimaryProvider()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * Copying the map throws NullPointerException when map is null; the returned object is
     * constructed from tag. createFieldNumber follows the same pattern with number.
     */
    public static EncodingTag createEncodingTag(HashMap map, int tag) {
        Collections.unmodifiableMap(new HashMap(map));
        return new EncodingTag(tag);
    }

    public static FieldNumber createFieldNumber(HashMap map, int number) {
        Collections.unmodifiableMap(new HashMap(map));
        return new FieldNumber(number);
    }

    public static void makeUnmodifiable(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Accepts only null, and any non-null handle throws ClassCastException; requireNullExtension
     * follows the same rule.
     */
    public static void requireNullPlugin(PluginHandle handle) {
        if (handle == null) {
            return;
        }

        throw new ClassCastException();
    }

    public static void requireNullExtension(ExtensionHandle handle) {
        if (handle == null) {
            return;
        }

        throw new ClassCastException();
    }

    public static String joinStrings(String first, String second) {
        return (new StringBuilder(first)).append(second).toString();
    }

    /**
     * Same as loadPrimaryProviders, but for a single SecondaryProvider.
     */
    public static Iterator loadSecondaryProviders() {
        try {
            return Arrays.asList(new SecondaryProvider[]{new SecondaryProvider()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * Values 1..9 map to alignment names, so 4 gives "RIGHT". Any other value throws
     * NullPointerException through throw null.
     */
    public static String alignmentName(int type) {
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Unlike alignmentName, an unknown value returns the four-letter string "null" rather than a
     * null reference, so this method never returns null.
     */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * Uses the same fallback as typeName: 2 gives "TRANSIENT_ERROR", and anything outside 1..3
     * gives the string "null".
     */
    public static String errorCodeName(int code) {
        switch (code) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            default:
                return "null";
        }
    }
}
