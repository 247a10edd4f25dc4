/*
 * Rebuilds a VisionImageMetadataParcel from a Parcel written in SafeParcel layout. The header
 * check gives the end position, and then each field header is read and dispatched on its id to
 * fill five values. Unknown ids are skipped, so extra fields do not break reading. Fields that are
 * absent keep 0.
 */
package app.mlkit.vision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

import parcel.SafeParcelReader;

public final class VisionImageMetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field5 = 0;
        int field3 = field5;
        int field2 = field3;
        long field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, and the cast to char keeps exactly
            // those bits.
            switch ((char) header) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, not the id order: field 5 comes before the
        // long field 4.
        return new VisionImageMetadataParcel(field1, field2, field3, field5, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisionImageMetadataParcel[size];
    }
}
