// Stand-in for Firebase's component: the type it provides, what it needs and its factory.
package q6;

import java.util.List;

public final class c_2 {
    public final Class type;
    public final List dependencies;
    public final f_2 factory;

    public c_2(Class type, List dependencies, f_2 factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static b_2 a(Class type) {
        return new b_2(type);
    }
}
