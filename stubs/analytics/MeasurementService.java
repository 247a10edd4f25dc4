// Stand-in for Google Play services measurement's service interface: only the members this app
// calls.
package analytics;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzat;

public interface MeasurementService {
    byte[] bundleEvent(zzat event, String origin) throws RemoteException;
}
