/*
 * Models a protobuf-lite message of two doubles, x and y, both 0.0 until set, returned by
 * BarcodeResult.getPoint with the shared default instance standing in when unset. dynamicMethod
 * serves the runtime's memo, schema, instance, builder and default-instance requests.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class Point extends GeneratedMessageLite {
    private static final Point DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private double x_;
    private double y_;

    static {
        Point point = new Point();
        DEFAULT_INSTANCE = point;
        GeneratedMessageLite.registerDefaultInstance(Point.class, point);
    }

    public static Point getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite message) {
        switch (methodToInvoke - 1) {
            case 0:
                // The byte is boxed automatically, which gives the same Byte as the explicit
                // Byte.valueOf call in the other messages.
                return memoizedIsInitialized;
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Point();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Fallback for every other selector: stores 0 for a null message and 1 otherwise.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final double getX() {
        return x_;
    }

    public final double getY() {
        return y_;
    }
}
