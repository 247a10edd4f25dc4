// Stand-in for a Google Play services measurement flag holder: INSTANCE is the shared
// holder, flags.get() gives its flag set (SessionFlags).
package com.google.android.gms.internal.measurement;

public final class SessionFlagHolder {
    public static final SessionFlagHolder INSTANCE = new SessionFlagHolder();
    public final Supplier flags = new Supplier(new SessionFlags());

    public static final class Supplier {
        private final Object value;

        Supplier(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
