// Stand-in for the builder of Google Play services measurement's event parameter message: only the
// members this app calls.
package com.google.android.gms.internal.measurement;

public class e2_2 {
    public final f2_2 r = new f2_2();

    public void i(String name) {
        r.name = name;
    }
}
