// Stand-in for Firebase's component builder: only the members this app calls.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class ComponentBuilder {
    public final Class type;
    public final List dependencies = new ArrayList();
    /** The factory that builds the instance. */
    public ComponentFactory factory;

    public ComponentBuilder(Class type) {
        this.type = type;
    }

    public void add(Dependency dependency) {
        dependencies.add(dependency);
    }

    public Component build() {
        // A null factory is accepted here; Firebase's build throws IllegalStateException.
        return new Component(type, dependencies, factory);
    }
}
