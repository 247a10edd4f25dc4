// Stand-in for Google's transport runtime defaults: only the members this app calls.
package runtime;

import registry.ComponentRegistry;

public final class RuntimeDefaults {
    public static ComponentRegistry config = new ComponentRegistry();
}
