// Stand-in for the binder proxy of the Play Install Referrer service.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class a0_2 extends x_2 implements c0_2 {
    public a0_2(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
