/*
 * Models a protobuf-lite message with two strings, a shape number and a flag, returned by
 * BarcodeResult.getLocation. Its schema attaches EnumValidator.EXTENDED, which accepts 0 to 3, the
 * same numbers getShape maps to distinct results. getShape shifts each known stored number up by
 * one and folds anything unknown onto 1.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class Symbol extends GeneratedMessageLite {
    private static final Symbol DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String rawValue_ = "";
    private int shape_;
    private String text_ = "";
    private boolean visible_;

    static {
        Symbol symbol = new Symbol();
        DEFAULT_INSTANCE = symbol;
        GeneratedMessageLite.registerDefaultInstance(Symbol.class, symbol);
    }

    public static Symbol getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // i = 1 returns the memo flag, 3 to 6 schema, new instance, builder and default instance;
        // other selectors store 0 for a null message and 1 otherwise.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", "", EnumValidator.EXTENDED, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Symbol();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getRawValue() {
        return rawValue_;
    }

    public final String getText() {
        return text_;
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3 and 3 to 4; any other number first becomes 0 and the final line
     * turns it into 1, so shape_ = 7 reads the same as shape_ = 0.
     */
    public final int getShape() {
        int i;
        switch (shape_) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            default:
                i = 0;
                break;
        }
        return i == 0 ? 1 : i;
    }
}
