// Stand-in for Firebase's component builder: only the members this app calls.
package q6;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final Class type;
    public final List dependencies = new ArrayList();
    /** The factory that builds the instance. */
    public f_2 e;

    public b_2(Class type) {
        this.type = type;
    }

    public void a(l dependency) {
        dependencies.add(dependency);
    }

    public c_2 b() {
        return new c_2(type, dependencies, e);
    }
}
