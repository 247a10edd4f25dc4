// Stand-in for Google Play services' sign-in state of one API client in its manager: only the
// members this app calls.
package support;

import com.google.android.gms.common.ConnectionResult;

public class SignInState {
    public Object manager;
    public Object apiKey;
    public Object client;
    public boolean connected;
    public Object accountAccessor;
    public Object scopes;
    public ConnectionResult failure;

    public void onSignInFailed(ConnectionResult result) {
        failure = result;
    }
}
