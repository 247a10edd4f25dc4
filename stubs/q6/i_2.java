// Stand-in for Firebase's component runtime: holds components and builds each instance once.
package q6;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class i_2 implements t_2 {
    public final List<c_2> components;
    public final HashMap<c_2, Object> instances = new HashMap<>();

    public i_2(List<c_2> components) {
        this.components = components;
    }

    @Override
    public synchronized Object a(Class type) {
        for (c_2 component : components) {
            if (component.type == type) {
                return instanceOf(component);
            }
        }
        return null;
    }

    @Override
    public synchronized Set c(Class type) {
        Set result = new HashSet();
        for (c_2 component : components) {
            if (component.type == type) {
                result.add(instanceOf(component));
            }
        }
        return result;
    }

    private Object instanceOf(c_2 component) {
        Object instance = instances.get(component);
        if (instance == null) {
            instance = component.factory.b(this);
            instances.put(component, instance);
        }
        return instance;
    }
}
