/*
 * Builder that Size hands out from newBuilder and dynamicMethod; it only passes the default
 * instance to MessageBuilder.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;

public final class PointBuilder extends MessageBuilder {
    public PointBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
