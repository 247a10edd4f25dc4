// Stand-in for Google Play services measurement's service interface: only the members this app calls.
package measurement;

import android.os.RemoteException;

public interface AppInstanceIdService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName)
            throws RemoteException;
}
