// Stand-in for Google Play services' sign-in response: its result (r) and the resolve-account
// response (s).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public final ConnectionResult r;
    public final zav s;

    public zak(ConnectionResult r, zav s) {
        this.r = r;
        this.s = s;
    }
}
