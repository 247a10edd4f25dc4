// Stand-in for ML Kit's bundled protobuf-lite runtime (message builder): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class MessageBuilder {
    protected final GeneratedMessageLite defaultInstance;

    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
