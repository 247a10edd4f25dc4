package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v1;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y_2;

public final class BarcodeBatch extends o0_2 {
    private static final BarcodeBatch DEFAULT_INSTANCE;
    private int bitField0;
    private int count_;
    private byte memoizedIsInitialized = 2;
    private v0_2 results_ = u1_2.t;
    private String batchId_ = "";
    private y_2 payload_ = y_2.r;

    static {
        BarcodeBatch barcodeBatch = new BarcodeBatch();
        DEFAULT_INSTANCE = barcodeBatch;
        o0_2.f(BarcodeBatch.class, barcodeBatch);
    }

    public static BarcodeBatch parseFrom(byte[] bytes, d0_2 registry) {
        return (BarcodeBatch) o0_2.d(DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final Object i(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", BarcodeResult.class, "", EnumValidator.LEGACY, "", ""};
                return new v1(DEFAULT_INSTANCE, "", objects);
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

    public final v0_2 getResults() {
        return results_;
    }
}
