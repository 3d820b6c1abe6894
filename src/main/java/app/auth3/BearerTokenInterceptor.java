/*
 * Sets a bearer Authorization header from the token returned by the RemoveItem job on each
 * request, then forwards the rebuilt request via chain.b.
 */
package app.auth3;

import app.auth.SessionManager;
import app.keyvalue.AuthTokenManager;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.w_2;

public final class BearerTokenInterceptor implements w_2 {
    public final AuthTokenManager authTokenManager;
    public final SessionManager sessionManager;

    public BearerTokenInterceptor(AuthTokenManager authTokenManager, SessionManager sessionManager) {
        eg.c_2.E(authTokenManager, "authTokenManager");
        eg.c_2.E(sessionManager, "sessionManager");
        this.authTokenManager = authTokenManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public final L_2 a(ii.f_2 chain) {
        String bearerToken = (String) Wd.b_2.m1(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new RemoveItem(this, null));
        F_2 builder = chain.e.b();
        // There is no null or empty check here. Java string concatenation turns a null token into
        // "Bearer null" and an empty one into "Bearer ", unlike AuthInterceptor.
        builder.a("Authorization", "Bearer " + bearerToken);
        G_2 request = OkHttp3Instrumentation.build(builder);
        return chain.b(request);
    }
}
