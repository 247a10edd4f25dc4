package data;

import androidx.collection.ArrayMap;

/**
 * The keys and values of one menu entry (id, icon, title, ...).
 */
public class MenuEntryMap extends ArrayMap<String, String> {
    /**
     * capacity only sizes the first arrays; the map grows past it.
     */
    public MenuEntryMap(int capacity) {
        super(capacity);
    }
}
