/*
 * Models a protobuf-lite message holding an optional ExtrasMeta sub-message, several strings and
 * four repeated lists, with one registered default instance. Reads never return null: getMeta
 * falls back to ExtrasMeta's default instance, and every list and string starts empty.
 * dynamicMethod supplies the runtime with the memo flag, the schema table, new instances, a
 * DefaultInstanceBuilder and the default instance.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ExtrasItem;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ExtrasMeta;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ResultHeader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class Extras extends GeneratedMessageLite {
    private static final Extras DEFAULT_INSTANCE;
    private int bitField0;
    private ExtrasMeta meta_;
    private byte memoizedIsInitialized = 2;
    private String kind_ = "";
    private String metadata_ = "";
    private ProtobufList format_ = ProtobufArrayList.EMPTY;
    /**
     * All four list fields start as the same ProtobufArrayList.EMPTY object through this chain,
     * which works only because each initializer sits below the field it reads.
     */
    private ProtobufList secondaryList_ = format_;
    private ProtobufList tertiaryList_ = secondaryList_;
    private ProtobufList details_ = tertiaryList_;
    private String comment_ = "";

    static {
        Extras extras = new Extras();
        DEFAULT_INSTANCE = extras;
        GeneratedMessageLite.registerDefaultInstance(Extras.class, extras);
    }

    /**
     * Shared instance that BarcodeResult.getGeometry returns when its Extras field is unset.
     */
    public static Extras getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // i = 1 reads the memo flag, 3 through 6 return schema, new message, builder and default
        // instance; other values store 1 for a non-null message and 0 for null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", "", "", "",
                        ResultHeader.class, "", Polygon.class, "",
                        "", ExtrasItem.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Extras();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final ExtrasMeta getMeta() {
        ExtrasMeta meta = meta_;
        return meta == null ? ExtrasMeta.getDefaultInstance() : meta;
    }

    public final String getKind() {
        return kind_;
    }

    /**
     * Reads metadata_; no other field backs this getter.
     */
    public final String getId() {
        return metadata_;
    }

    /**
     * Returns details_, the last list in the initializer chain above.
     */
    public final ProtobufList getQuaternaryList() {
        return details_;
    }

    public final ProtobufList getSecondaryList() {
        return secondaryList_;
    }

    public final ProtobufList getPrimaryList() {
        return format_;
    }

    public final ProtobufList getTertiaryList() {
        return tertiaryList_;
    }
}
