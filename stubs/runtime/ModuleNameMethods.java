// Stand-in for the Kotlin runtime's cache of the three reflective methods that read a module
// name (private there): only the members this app calls.
package runtime;

public final class ModuleNameMethods {
    public final Object first;
    public final Object second;
    public final Object third;

    public ModuleNameMethods(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
