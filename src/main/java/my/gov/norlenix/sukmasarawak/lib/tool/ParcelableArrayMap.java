/*
 * Pairs an integer index with a MenuEntryMap so the two can be sent through an Android Parcel, and
 * the class is also marked Serializable; writeToParcel writes the fields, and the CREATOR built
 * from ParcelCreator rebuilds instances.
 */
package my.gov.norlenix.sukmasarawak.lib.tool;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import data.MenuEntryMap;

import parcel.ParcelCreator;

public class ParcelableArrayMap implements Parcelable, Serializable {
    public int index;
    public MenuEntryMap map;
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The index is written before the map, and a Parcel must be read back in that same order.
        dest.writeInt(index);
        dest.writeMap(map);
    }

    /**
     * Constructor
     *
     */
    public ParcelableArrayMap(int index, MenuEntryMap map) {
        this.index = index;
        this.map = map;
    }

    /**
     * Constructor
     *
     */
    public ParcelableArrayMap() {}

    /**
     * CREATOR
     *
     */
    public static final Parcelable.Creator<ParcelableArrayMap> CREATOR
            = new ParcelCreator(1);

}
