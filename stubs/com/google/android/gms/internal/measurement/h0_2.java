// Stand-in for Google Play services measurement's event-editing engine: only the members this app
// calls. It holds no rules, so an event comes out unchanged and creates no others.
package com.google.android.gms.internal.measurement;

public class h0_2 {
    public final c_2 c = new c_2();

    public boolean b(b_2 event) throws v0_2 {
        c.a = event;
        c.b = event;
        c.c.clear();
        return true;
    }
}
