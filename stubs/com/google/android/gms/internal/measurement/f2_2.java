// Stand-in for Google Play services measurement's event parameter message: only the members this
// app calls.
package com.google.android.gms.internal.measurement;

public class f2_2 {
    public String name;
    public Object value;

    public static e2_2 p() {
        return new e2_2();
    }
}
