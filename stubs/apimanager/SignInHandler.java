// Stand-in for Google Play services' sign-in coordinator: only the members this app calls.
package apimanager;

import apiclient.ApiClient;

import java.util.Set;

import support.SignInState;

public class SignInHandler {
    public final SignInState state;
    public final Set scopes;
    public final ApiClient signInClient;

    public SignInHandler(SignInState state, Set scopes, ApiClient signInClient) {
        this.state = state;
        this.scopes = scopes;
        this.signInClient = signInClient;
    }
}
