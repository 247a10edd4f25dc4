package mlkit.common;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import o3.t_2;

public final class MlKitContext {

    public static final AtomicReference contextRef = new AtomicReference<>();

    public q6.i_2 componentContainer;

    /**
     * Fails fast when no context has been stored in the shared reference.
     */
    public static MlKitContext requireInstance() {
        MlKitContext context = (MlKitContext) contextRef.get();
        boolean isInitialized = false;
        if (context != null) isInitialized = true;
        t_2.j("MlKitContext has not been initialized", isInitialized);
        return context;

    }

    public final Object getComponent(Class componentClass) {
        // Rejects use after this instance was replaced or cleared from the shared reference.
        t_2.j("MlKitContext has been deleted", contextRef.get() == this);
        t_2.h(componentContainer);
        return componentContainer.a(componentClass);
    }

    public final Context getContext() {
        return (Context) getComponent(Context.class);
    }
}
