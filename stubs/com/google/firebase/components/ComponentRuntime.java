// Stand-in for Firebase's component runtime: holds components and builds each instance once.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike Firebase, dependencies are never validated: missing or cyclic ones raise no error at
 * construction, and get returns the first of several providers.
 */
public final class ComponentRuntime implements ComponentContainer {
    public final List<Component> components;
    public final HashMap<Component, Object> instances = new HashMap<>();

    public ComponentRuntime(List<Component> components) {
        this.components = components;
    }

    @Override
    public synchronized Object get(Class type) {
        for (Component component : components) {
            if (component.type == type) {
                return instanceOf(component);
            }
        }
        return null;
    }

    @Override
    public synchronized Set setOf(Class type) {
        Set result = new HashSet();
        for (Component component : components) {
            if (component.type == type) {
                result.add(instanceOf(component));
            }
        }
        return result;
    }

    private Object instanceOf(Component component) {
        Object instance = instances.get(component);
        if (instance == null) {
            instance = component.factory.create(this);
            instances.put(component, instance);
        }
        return instance;
    }
}
