package app.auth3;

import app.api.AuthApi;
import app.auth.SessionManager;
import app.auth.state.AuthenticatorState;
import app.keyvalue.AuthTokenManager;

import com.google.gson.Gson;

/**
 * Minimal form of the first commit's AuthAuthenticator (the full file is in pending/; its constructor there takes
 * other types): the form AppComponent.createAuthAuthenticator builds, holding what it is given.
 */
public final class AuthAuthenticator {
    public final AuthTokenManager keyValueStore;
    public final SessionManager sessionManager;
    public final AuthApi authApi;
    public final AuthenticatorState state;
    public final Gson gson;

    public AuthAuthenticator(AuthTokenManager keyValueStore, SessionManager sessionManager, AuthApi authApi, AuthenticatorState state, Gson gson) {
        this.keyValueStore = keyValueStore;
        this.sessionManager = sessionManager;
        this.authApi = authApi;
        this.state = state;
        this.gson = gson;
    }
}
