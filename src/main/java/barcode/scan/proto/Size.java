/*
 * Models a protobuf-lite message with integer width and height, held in BarcodeResult's repeated
 * item list. The static setters write a value and set its presence bit in bitField0, mask 1 for
 * width and mask 2 for height. newBuilder and dynamicMethod both yield a PointBuilder, so the cast
 * in newBuilder matches.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class Size extends GeneratedMessageLite {
    private static final Size DEFAULT_INSTANCE;
    private int bitField0;
    private int height_;
    private byte memoizedIsInitialized = 2;
    private int width_;

    static {
        Size size = new Size();
        DEFAULT_INSTANCE = size;
        GeneratedMessageLite.registerDefaultInstance(Size.class, size);
    }

    /**
     * createBuilder on the default instance yields the PointBuilder made in dynamicMethod's i = 5
     * branch, which is why the cast holds.
     */
    public static PointBuilder newBuilder() {
        return (PointBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setWidth(Size size, int i) {
        // Mask 1 marks width as set; writing 0 still sets the bit, so presence and value are
        // tracked separately.
        size.bitField0 |= 1;
        size.width_ = i;
    }

    public static void setHeight(Size size, int i) {
        // Mask 2 marks height as set, independent of width's bit.
        size.bitField0 |= 2;
        size.height_ = i;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Size();
            case 4:
                return new PointBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final int getWidth() {
        return width_;
    }

    public final int getHeight() {
        return height_;
    }
}
