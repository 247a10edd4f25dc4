/*
 * Models a protobuf-lite message with one string and a repeated list whose schema entry names
 * TextTag as the element class. Like Geometry it keeps no memo byte: dynamicMethod answers 1 for
 * the memo query and returns null for any selector without its own branch.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class TextRecord extends GeneratedMessageLite {
    private static final TextRecord DEFAULT_INSTANCE;
    private int bitField0;
    private String value_ = "";
    /**
     * Starts as the shared empty list, so a fresh record has size 0 rather than null.
     */
    private ProtobufList tags_ = ProtobufArrayList.EMPTY;

    static {
        TextRecord textRecord = new TextRecord();
        DEFAULT_INSTANCE = textRecord;
        GeneratedMessageLite.registerDefaultInstance(TextRecord.class, textRecord);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", "", TextTag.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRecord();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
