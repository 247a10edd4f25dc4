// Stand-in for ML Kit's bundled protobuf-lite runtime (message base): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // Registers the default instance of a message class.
    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    // Parses a message; without the bundled schema runtime only the empty message can be read.
    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] bytes, ExtensionRegistryLite registry) {
        if (bytes.length != 0) {
            throw new UnsupportedOperationException("protobuf parsing is not available");
        }
        return (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null);
    }

    // The message's own method table: 1 initialized flag, 3 schema, 4 new instance, 5 new builder,
    // 6 default instance.
    public abstract Object dynamicMethod(int method, GeneratedMessageLite message);

    // New builder for this message type.
    public final MessageBuilder createBuilder() {
        return (MessageBuilder) dynamicMethod(5, null);
    }
}
