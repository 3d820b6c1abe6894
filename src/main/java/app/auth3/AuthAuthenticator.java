/*
 * Produces a retry request carrying a bearer token after a response is rejected, or null when no
 * token can be had. It compares the token the rejected request sent with the stored one. Only when
 * they match does it run SyncJob, then decrypt and parse the reply, save the new token and re-send
 * with it. All of this runs under a lock on the instance, so concurrent calls go one at a time.
 */
package app.auth3;

import app.auth.SessionManager;
import app.keyvalue.AuthTokenManager;

import retrofit2.Response;

import crypto.AesGcmHelper;

import app.api.AuthApi;

import com.google.gson.Gson;
import com.ellatro.core.data.auth.model.AuthToken;
import com.ellatro.core.data.auth.model.LoginResponse;
import com.ellatro.core.data.auth.model.LoginResult;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.Q_2;

public final class AuthAuthenticator implements di.b_2 {
    public final AuthTokenManager authTokenManager;
    public final SessionManager sessionManager;
    public final AuthApi localStore;
    public final AesGcmHelper cipher;
    public final Gson gson;

    public AuthAuthenticator(AuthTokenManager authTokenManager, SessionManager sessionManager, AuthApi localStore, AesGcmHelper cipher, Gson gson) {
        eg.c_2.E(authTokenManager, "authTokenManager");
        eg.c_2.E(sessionManager, "sessionManager");
        eg.c_2.E(gson, "gson");
        this.authTokenManager = authTokenManager;
        this.sessionManager = sessionManager;
        this.localStore = localStore;
        this.cipher = cipher;
        this.gson = gson;
    }

    @Override
    public final G_2 a(Q_2 route, L_2 response) {

        eg.c_2.E(response, "response");
        String value = response.x.c.i("Authorization");
        // The header value, or the empty string when the header is missing, goes through Mh.l_2.b1
        // with the "Bearer " text to give requestToken. That result is the value compared against
        // the stored token below.
        String requestToken = Mh.l_2.b1("Bearer ", value == null ? "" : value);
        G_2 build;
        // The lock serialises calls on this instance, so a second rejected request waits while the
        // first reads, refreshes and stores the token.
        synchronized (this) {
            build = null;
            // If this differs from requestToken, no refresh is attempted and the retry goes out
            // with this stored value as it stands.
            String currentToken = (String) Wd.b_2.m1(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FetchUserData(this, null));
            // Refresh only when the rejected request carried the current token
            if (eg.c_2.v(requestToken, currentToken)) {
                Response resultWrapper = (Response) Wd.b_2.m1(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SyncJob(this, null));
                // Any failure along this chain sets currentToken to null: an unsuccessful
                // response, a null body, a null result or a null auth token. The method then
                // returns null and builds no retry.
                if (resultWrapper.isSuccessful()) {
                    String body = (String) resultWrapper.body();
                    if (body != null) {
                        // The body is decrypted with cipher before parsing. Exceptions from
                        // decrypt or fromJson are not caught here and leave the method.
                        String decrypted = cipher.decrypt(body);
                        Gson gson = this.gson;
                        LoginResult result = ((LoginResponse) (!(gson instanceof Gson) ? gson.fromJson(decrypted, LoginResponse.class) : GsonInstrumentation.fromJson(gson, decrypted, LoginResponse.class))).getResult();
                        if (result != null) {
                            AuthToken authToken = result.getAuthToken();
                            if (authToken != null) {
                                // The new token is handed to SaveAuthToken via Wd.b_2.n1. The
                                // retry uses authToken.getToken() directly rather than reading the
                                // token back.
                                Wd.b_2.n1(new SaveAuthToken(this, authToken, null));
                                currentToken = authToken.getToken();
                            } else {
                                currentToken = null;
                            }
                        } else {
                            currentToken = null;
                        }
                    } else {
                        currentToken = null;
                    }
                } else {
                    currentToken = null;
                }
            }
            // A non-null token, whether freshly refreshed or already stored, yields the retry
            // request; a null one leaves build as null.
            if (currentToken != null) {
                F_2 builder = response.x.b();
                builder.d("Authorization", "Bearer ".concat(currentToken));
                build = OkHttp3Instrumentation.build(builder);
            }
        }
        return build;
    }
}
