package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ResultBuilder extends k0_2 {
    public ResultBuilder(o0_2 defaultInstance) {
        super(defaultInstance);
    }
}
