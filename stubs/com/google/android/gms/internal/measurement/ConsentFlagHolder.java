// Stand-in for a Google Play services measurement flag holder: r is the shared holder, q.a() gives
// its flag set (ConsentFlags).
package com.google.android.gms.internal.measurement;

public final class ConsentFlagHolder {
    public static final ConsentFlagHolder INSTANCE = new ConsentFlagHolder();
    public final SessionFlagHolder.Supplier flags = new SessionFlagHolder.Supplier(new ConsentFlags());
}
