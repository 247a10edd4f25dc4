// Stand-in for Firebase's component dependency: a type a component needs.
package com.google.firebase.components;

public final class Dependency {
    public final int required;
    public final int injection;
    public final Class type;

    public Dependency(int required, int injection, Class type) {
        this.required = required;
        this.injection = injection;
        this.type = type;
    }
}
