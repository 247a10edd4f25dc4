// Stand-in for the Play Install Referrer service interface Google Play services measurement binds to.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface InstallReferrerService extends IInterface {
}
