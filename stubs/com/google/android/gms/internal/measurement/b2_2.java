// Stand-in for the builder of Google Play services measurement's default event parameters message:
// only the members this app calls. s tells the message was built, so the next edit copies it.
package com.google.android.gms.internal.measurement;

public class b2_2 {
    public boolean s;
    public Object r = new c2_2();

    public void c() {
        c2_2 copy = new c2_2();
        copy.time = ((c2_2) r).time;
        copy.params.addAll(((c2_2) r).params);
        r = copy;
    }

    public void i(e2_2 param) {
        if (s) {
            c();
            s = false;
        }
        ((c2_2) r).params.add(param.r);
    }

    public Object a() {
        s = true;
        return r;
    }
}
