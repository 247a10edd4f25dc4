// Stand-in for a Google Play services measurement flag holder: r is the shared holder, q.a() gives
// its flag set (y6_2).
package com.google.android.gms.internal.measurement;

public final class x6_2 {
    public static final x6_2 r = new x6_2();
    public final u6_2.Supplier q = new u6_2.Supplier(new y6_2());
}
