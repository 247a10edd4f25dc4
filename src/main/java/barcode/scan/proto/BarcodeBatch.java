/*
 * Models a batch of results as a protobuf-lite message: a repeated list of BarcodeResult entries
 * plus a count, an id string and a byte payload. A single DEFAULT_INSTANCE is created and
 * registered when the class loads, and parseFrom decodes into that prototype's type. The runtime
 * drives the message through dynamicMethod, which hands out the memo flag, the schema table, fresh
 * instances, a DefaultInstanceBuilder and the default instance.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ExtensionRegistryLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ByteString;

public final class BarcodeBatch extends GeneratedMessageLite {
    private static final BarcodeBatch DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    /**
     * Starts at 2, which is neither of the two values (0 or 1) that dynamicMethod's fallback
     * branch writes.
     */
    private byte memoizedIsInitialized = 2;
    private ProtobufList results_ = ProtobufArrayList.EMPTY;
    private String batchId_ = "";
    private ByteString payload_ = ByteString.EMPTY;

    static {
        BarcodeBatch barcodeBatch = new BarcodeBatch();
        DEFAULT_INSTANCE = barcodeBatch;
        GeneratedMessageLite.registerDefaultInstance(BarcodeBatch.class, barcodeBatch);
    }

    /**
     * Decoding is handed to the runtime with DEFAULT_INSTANCE as prototype; the result is cast
     * back to this class.
     */
    public static BarcodeBatch parseFrom(byte[] bytes, ExtensionRegistryLite registry) {
        return (BarcodeBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Selector is shifted down by one: i = 1 reads the memo flag, 3 the schema, 4 a new empty
        // message, 5 a builder, 6 the default instance; every other i, including 2, falls through
        // to the branch that records initialization.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", BarcodeResult.class, "", EnumValidator.LEGACY, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeBatch();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final ProtobufList getResults() {
        return results_;
    }
}
