/*
 * Models a two-string protobuf-lite message, returned by BarcodeResult.getExtras; both strings
 * start empty, so the getters never return null. The registered default instance stands in for an
 * unset field, and dynamicMethod serves the runtime the memo byte, schema, new instance, builder
 * and default instance.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class StringPair extends GeneratedMessageLite {
    private static final StringPair DEFAULT_INSTANCE;
    private int bitField0;
    private String first_ = "";
    /**
     * Holds 2 until dynamicMethod's fallback branch overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String second_ = "";

    static {
        StringPair stringPair = new StringPair();
        DEFAULT_INSTANCE = stringPair;
        GeneratedMessageLite.registerDefaultInstance(StringPair.class, stringPair);
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Selector minus one picks the action; unlisted selectors record whether message is null
        // (0) or not (1).
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringPair();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getFirst() {
        return first_;
    }

    public final String getSecond() {
        return second_;
    }
}
