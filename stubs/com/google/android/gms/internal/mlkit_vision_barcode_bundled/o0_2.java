// Stand-in for ML Kit's bundled protobuf-lite runtime (message base): only the members this app calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class o0_2 {
    private static final Map<Class<?>, o0_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // Registers the default instance of a message class.
    public static void f(Class<?> type, o0_2 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    // Parses a message; without the bundled schema runtime only the empty message can be read.
    public static o0_2 d(o0_2 defaultInstance, byte[] bytes, d0_2 registry) {
        if (bytes.length != 0) {
            throw new UnsupportedOperationException("protobuf parsing is not available");
        }
        return (o0_2) defaultInstance.i(4, null);
    }

    // The message's own method table: 1 initialized flag, 3 schema, 4 new instance, 5 new builder,
    // 6 default instance.
    public abstract Object i(int method, o0_2 message);

    // New builder for this message type.
    public final k0_2 b() {
        return (k0_2) i(5, null);
    }
}
