// Stand-in for Google Play services measurement's service interface: only the members this app calls.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

public interface AppInstanceIdService {
    String getAppInstanceId(zzp app) throws RemoteException;

    void setDefaultEventParameters(Bundle params, zzp app) throws RemoteException;
}
