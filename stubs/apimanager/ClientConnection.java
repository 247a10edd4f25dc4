// Stand-in for Google Play services' per-client connection in its API manager: only the members
// this app calls.
package apimanager;

import com.google.android.gms.common.ConnectionResult;

public class ClientConnection {
    public ConnectionResult failure;

    /**
     * Only stores result and ignores e, unlike Play services, which also handles the failure.
     */
    public void onConnectionFailed(ConnectionResult result, Exception e) {
        failure = result;
    }
}
