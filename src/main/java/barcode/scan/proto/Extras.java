package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1;

public final class Extras extends o0_2 {
    private static final Extras DEFAULT_INSTANCE;
    private int bitField0;
    private o_2 meta_;
    private byte memoizedIsInitialized = 2;
    private String kind_ = "";
    private String metadata_ = "";
    private v0_2 format_ = u1_2.t;
    private v0_2 secondaryList_ = format_;
    private v0_2 tertiaryList_ = secondaryList_;
    private v0_2 details_ = tertiaryList_;
    private String comment_ = "";

    static {
        Extras extras = new Extras();
        DEFAULT_INSTANCE = extras;
        o0_2.f(Extras.class, extras);
    }

    public static Extras getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", "", "", "",
                        p_2.class, "", Polygon.class, "",
                        "", n_2.class, ""};
                return new v1(DEFAULT_INSTANCE, "", objects);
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

    public final o_2 getMeta() {
        o_2 meta = meta_;
        return meta == null ? o_2.j() : meta;
    }

    public final String getKind() {
        return kind_;
    }

    public final String getId() {
        return metadata_;
    }

    public final v0_2 getQuaternaryList() {
        return details_;
    }

    public final v0_2 getSecondaryList() {
        return secondaryList_;
    }

    public final v0_2 getPrimaryList() {
        return format_;
    }

    public final v0_2 getTertiaryList() {
        return tertiaryList_;
    }
}
