// Stand-in for Google Play services' GoogleApiClient connection callbacks: only the members this
// app calls.
package clientapi;

import android.os.Bundle;

public interface ClientCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
