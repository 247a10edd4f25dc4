// Stand-in for a Google Play services API client (Api.Client): only the members this app calls. No
// Play services run here, so a client connects to nothing; it keeps what it was given.
package apiclient;

import common.AccountAccessor;

import java.util.Collections;
import java.util.Set;

public class ApiClient {
    public final boolean signInRequired;
    public AccountAccessor accessor;
    public Set scopes;
    public boolean connected;
    public String disconnectReason;

    public ApiClient(boolean signInRequired) {
        this.signInRequired = signInRequired;
    }

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public void connectService(AccountAccessor accessor, Set scopes) {
        this.accessor = accessor;
        this.scopes = scopes;
        connected = true;
    }

    public void disconnectWithReason(String reason) {
        disconnectReason = reason;
        connected = false;
    }

    public void release() {
        connected = false;
    }
}
