/*
 * Firebase component factory that builds an InstanceIdProvider from the Context it resolves out of
 * the component container; one shared instance serves as the factory.
 */
package mlkit.common;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class InstanceIdFactory implements com.google.firebase.components.ComponentFactory {
    public static final InstanceIdFactory INSTANCE = new InstanceIdFactory();

    @Override
    public Object create(ComponentContainer container) {
        return new InstanceIdProvider((Context) container.get(Context.class));
    }
}
