/*
 * Builder for most messages in this package; it only passes the given default instance up to
 * MessageBuilder and adds no setters.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;

public final class DefaultInstanceBuilder extends MessageBuilder {
    public DefaultInstanceBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
