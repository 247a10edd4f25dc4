// Stand-in for the Kotlin runtime's cache of the three reflective methods that read a module
// name (private there), under an androidx name: only the members this app calls.
package androidx.appcompat.widget;

public final class s2_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public s2_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
