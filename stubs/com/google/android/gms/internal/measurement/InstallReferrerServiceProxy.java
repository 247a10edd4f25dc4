// Stand-in for the binder proxy of the Play Install Referrer service.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class InstallReferrerServiceProxy extends BaseBinderProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
