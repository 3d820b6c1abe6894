/*
 * Marks each request with a device id, a text/plain content type and the enc-gcm flag. It also
 * adds a bearer Authorization header when a token is found. The token is read through LoadRecord
 * via Wd.b_2.m1 before the request is rebuilt and passed on with chain.b.
 */
package app.auth3;

import app.auth.SessionManager;
import app.keyvalue.AuthTokenManager;

import device.DeviceInfoUtil;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.w_2;

public final class AuthDeviceInterceptor implements w_2 {
    public final DeviceInfoUtil deviceInfoUtil;
    public final AuthTokenManager authTokenManager;
    public final SessionManager sessionManager;

    public AuthDeviceInterceptor(DeviceInfoUtil deviceInfoUtilClass, AuthTokenManager authTokenManager, SessionManager sessionManager) {
        eg.c_2.E(deviceInfoUtilClass, "deviceInfoUtilClass");
        eg.c_2.E(authTokenManager, "authTokenManager");
        eg.c_2.E(sessionManager, "sessionManager");
        this.deviceInfoUtil = deviceInfoUtilClass;
        this.authTokenManager = authTokenManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public final L_2 a(ii.f_2 chain) {
        // The lookup runs on every call, before the request is touched.
        String token = (String) Wd.b_2.m1(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LoadRecord(this, null));
        F_2 builder = chain.e.b();
        builder.a("Content-Type", "text/plain");
        builder.a("x-device-id", deviceInfoUtil.getDeviceId());
        builder.a("enc-gcm", "true");
        // A null or empty token leaves Authorization off rather than sending "Bearer " with
        // nothing after it. For token abc the header is "Bearer abc".
        if (token != null && token.length() > 0) {
            builder.a("Authorization", "Bearer ".concat(token));
        }
        G_2 request = OkHttp3Instrumentation.build(builder);
        return chain.b(request);
    }
}
