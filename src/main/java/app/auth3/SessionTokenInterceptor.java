/*
 * Puts SessionManager's currentUserId, prefixed with "Bearer ", into the Authorization header of
 * each request and forwards it with chain.b. A null id becomes the text "Bearer null" through
 * string concatenation.
 */
package app.auth3;

import app.auth.SessionManager;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.w_2;

public final class SessionTokenInterceptor implements w_2 {
    public final SessionManager sessionManager;

    public SessionTokenInterceptor(SessionManager sessionManager) {
        eg.c_2.E(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
    }

    @Override
    public final L_2 a(ii.f_2 chain) {
        String currentUserId = sessionManager.currentUserId;
        F_2 builder = chain.e.b();
        builder.a("Authorization", "Bearer " + currentUserId);
        G_2 request = OkHttp3Instrumentation.build(builder);
        return chain.b(request);
    }
}
