// Stand-in for Google Play services' sign-in response: its result and the resolve-account
// response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public final ConnectionResult connectionResult;
    public final zav resolveAccountResponse;

    public zak(ConnectionResult connectionResult, zav resolveAccountResponse) {
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }
}
