// Stand-in for a Google Play services measurement flag holder: INSTANCE is the shared
// holder, flags.get() gives its flag set (ConsentFlags).
package com.google.android.gms.internal.measurement;

public final class ConsentFlagHolder {
    public static final ConsentFlagHolder INSTANCE = new ConsentFlagHolder();
    public final SessionFlagHolder.Supplier flags = new SessionFlagHolder.Supplier(new ConsentFlags());
}
