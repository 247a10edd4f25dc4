package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import data.MenuEntryMap;

import my.gov.norlenix.sukmasarawak.lib.tool.ParcelableArrayMap;

/**
 * Creator of the app's parcelables; kind 1 reads a ParcelableArrayMap back in the order its
 * writeToParcel writes it: the int index, then the map.
 */
public final class ParcelCreator implements Parcelable.Creator<ParcelableArrayMap> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableArrayMap createFromParcel(Parcel in) {
        // The int must be read before the map, matching writeToParcel. Any other order misreads
        // the parcel.
        int index = in.readInt();
        MenuEntryMap map = new MenuEntryMap(0);
        // MenuEntryMap's class loader is passed for the values. kind does not change what is read.
        in.readMap(map, MenuEntryMap.class.getClassLoader());
        return new ParcelableArrayMap(index, map);
    }

    @Override
    public ParcelableArrayMap[] newArray(int size) {
        return new ParcelableArrayMap[size];
    }
}
