/*
 * Keeps the process-wide MlKitContext in an atomic reference and resolves components from its
 * Firebase component runtime; requireInstance fails if none is stored, and lookups fail once this
 * instance is no longer the stored one.
 */
package mlkit.common;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import util.Checks;

public final class MlKitContext {

    public static final AtomicReference contextRef = new AtomicReference<>();

    public com.google.firebase.components.ComponentRuntime componentContainer;

    public static MlKitContext requireInstance() {
        MlKitContext context = (MlKitContext) contextRef.get();
        boolean isInitialized = false;
        if (context != null) isInitialized = true;
        Checks.checkStateWithMessage("MlKitContext has not been initialized", isInitialized);
        return context;

    }

    /**
     * Confirms this context is still current and its container exists before delegating the lookup
     * to the runtime.
     */
    public final Object getComponent(Class componentClass) {
        Checks.checkStateWithMessage("MlKitContext has been deleted", contextRef.get() == this);
        Checks.checkNotNull(componentContainer);
        return componentContainer.get(componentClass);
    }

    public final Context getContext() {
        return (Context) getComponent(Context.class);
    }
}
