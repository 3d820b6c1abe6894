/*
 * Attaches a bearer Authorization header built from the token that LoadItem yields, then forwards
 * the rebuilt request through chain.b. No other header is set here.
 */
package app.auth3;

import app.auth.SessionManager;
import app.keyvalue.AuthTokenManager;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.w_2;

public final class AuthInterceptor implements w_2 {
    public final AuthTokenManager authTokenManager;
    public final SessionManager sessionManager;

    public AuthInterceptor(AuthTokenManager authTokenManager, SessionManager sessionManager) {
        eg.c_2.E(authTokenManager, "authTokenManager");
        eg.c_2.E(sessionManager, "sessionManager");
        this.authTokenManager = authTokenManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public final L_2 a(ii.f_2 chain) {
        String token = (String) Wd.b_2.m1(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LoadItem(this, null));
        F_2 builder = chain.e.b();
        // A null or empty token skips the header, so the request goes on with no Authorization
        // added by this interceptor.
        if (token != null && token.length() > 0) {
            builder.a("Authorization", "Bearer ".concat(token));
        }
        G_2 request = OkHttp3Instrumentation.build(builder);
        return chain.b(request);
    }
}
