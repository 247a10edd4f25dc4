// Stand-in for Firebase's component: the type it provides, what it needs and its factory.
package com.google.firebase.components;

import java.util.List;

public final class Component {
    public final Class type;
    public final List dependencies;
    public final ComponentFactory factory;

    public Component(Class type, List dependencies, ComponentFactory factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class type) {
        return new ComponentBuilder(type);
    }
}
