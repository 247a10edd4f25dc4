/*
 * Provides a per-installation identifier kept in private shared preferences; the static block
 * registers the class as a Firebase component that depends on MlKitContext and Context and is
 * built by InstanceIdFactory.
 */
package mlkit.common;

import android.content.Context;

import java.util.UUID;

public final class InstanceIdProvider {

    public static final com.google.firebase.components.Component component;
    public final Context context;

    static {
        com.google.firebase.components.ComponentBuilder builder = com.google.firebase.components.Component.builder(InstanceIdProvider.class);
        builder.add(new com.google.firebase.components.Dependency(1, 0, MlKitContext.class));
        builder.add(new com.google.firebase.components.Dependency(1, 0, Context.class));
        builder.factory = InstanceIdFactory.INSTANCE;
        component = builder.build();
    }

    public InstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two concurrent callers on one provider cannot each store a different UUID.
     * The first call writes a random UUID with apply, which updates the in-memory preferences at
     * once, so later calls return the same id.
     */
    public final synchronized String getOrCreateId() {
        Context appContext = this.context;
        String count = appContext.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).getString("ml_sdk_instance_id", null);

        if (count != null) return count;

        String uuid = UUID.randomUUID().toString();

        this.context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }
}
