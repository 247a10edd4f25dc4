// Stand-in for Google Play services' IAccountAccessor proxy over a binder of another process.
package common;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    private final IBinder binder;
    public final String descriptor;

    public AccountAccessorProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
