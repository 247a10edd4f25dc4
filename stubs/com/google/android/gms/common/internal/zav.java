// Stand-in for Google Play services' resolve-account response: the account accessor's binder and
// the result of resolving the account.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;

    public zav(IBinder accountAccessor, ConnectionResult connectionResult) {
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
    }
}
