// Stand-in for Google Play services' resolve-account response: the account accessor's binder (r)
// and the result of resolving the account (s).
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public final IBinder r;
    public final ConnectionResult s;

    public zav(IBinder r, ConnectionResult s) {
        this.r = r;
        this.s = s;
    }
}
