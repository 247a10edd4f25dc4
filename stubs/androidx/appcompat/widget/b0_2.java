// Stand-in for ML Kit's log request (an event builder and the event sent), under an androidx
// name: only the members this app calls.
package androidx.appcompat.widget;

public final class b0_2 {
    public final Object c_3;
    public final int type;
    public Object d;

    public b0_2(Object builder, int type) {
        this.c_3 = builder;
        this.type = type;
    }
}
