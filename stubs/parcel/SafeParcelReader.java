// Stand-in for Google Play services' safe-parcel reader: only the members this app calls.
// Each field starts with an int header: field id in the low 16 bits, size in the high 16 bits
// (0xFFFF there means the size follows as an int).
package parcel;

import android.os.Parcel;

public final class SafeParcelReader {
    static int size(Parcel parcel, int header) {
        return (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    /** Reads an int field. */
    public static int readInt(Parcel parcel, int header) {
        // The library fails unless an int field's size is 4; this stub ignores the size.
        size(parcel, header);
        return parcel.readInt();
    }

    /** Reads a long field. */
    public static long readLong(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readLong();
    }

    /** Skips a field. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless the object was read up to its end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Object read to " + parcel.dataPosition() + ", ends at " + end);
        }
    }
}
