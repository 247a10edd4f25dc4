package mlkit.common;

import android.content.Context;

import q6.t_2;

public final class InstanceIdFactory implements q6.f_2 {
    public static final InstanceIdFactory INSTANCE = new InstanceIdFactory();

    @Override
    public Object b(t_2 container) {
        // Resolves the Context from the component container so each provider is bound to the
        // container's application context.
        return new InstanceIdProvider((Context) container.a(Context.class));
    }
}
