package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1;

public final class TextRecord extends o0_2 {
    private static final TextRecord DEFAULT_INSTANCE;
    private int bitField0;
    private String value_ = "";
    private v0_2 tags_ = u1_2.t;

    static {
        TextRecord textRecord = new TextRecord();
        DEFAULT_INSTANCE = textRecord;
        o0_2.f(TextRecord.class, textRecord);
    }

    @Override
    public final Object i(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", "", TextTag.class};
                return new v1(DEFAULT_INSTANCE, "", objects);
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
