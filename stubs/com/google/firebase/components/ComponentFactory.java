// Stand-in for Firebase's component factory: builds a component's instance from its container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
