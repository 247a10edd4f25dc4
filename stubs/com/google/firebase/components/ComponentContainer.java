// Stand-in for Firebase's component container as a factory sees it: only the members this app calls.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    /** The instance of the component that provides the type. */
    Object get(Class type);

    /** The instances of all components that provide the type. */
    Set setOf(Class type);
}
