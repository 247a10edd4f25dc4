// Stand-in for Google Play services measurement's bundle receiver (the caller's reply channel).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface BundleReceiver {
    void a(Bundle bundle) throws RemoteException;
}
