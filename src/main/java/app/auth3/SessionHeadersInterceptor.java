/*
 * Stamps each request with device details, fixed user-agent and app-version values, a text/plain
 * content type, the enc-gcm flag and a bearer Authorization header, then forwards it via chain.b.
 * The bearer value is SessionManager's currentUserId as read at the start of the call.
 */
package app.auth3;

import app.auth.SessionManager;

import device.DeviceInfoUtil;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.w_2;

public final class SessionHeadersInterceptor implements w_2 {
    public final SessionManager sessionManager;
    public final DeviceInfoUtil deviceInfoUtil;

    public SessionHeadersInterceptor(SessionManager sessionManager, DeviceInfoUtil deviceInfoUtilClass) {
        eg.c_2.E(sessionManager, "sessionManager");
        eg.c_2.E(deviceInfoUtilClass, "deviceInfoUtilClass");
        this.sessionManager = sessionManager;
        this.deviceInfoUtil = deviceInfoUtilClass;
    }

    @Override
    public final L_2 a(ii.f_2 chain) {
        String currentUserId = sessionManager.currentUserId;
        F_2 builder = chain.e.b();
        DeviceInfoUtil deviceInfoUtil = this.deviceInfoUtil;
        builder.a("brand", deviceInfoUtil.brand);
        builder.a("model", deviceInfoUtil.model);
        builder.a("user-agent", "exampleapp-android");
        builder.a("app-version", "1.1.0");
        builder.a("x-device-id", deviceInfoUtil.getDeviceId());
        builder.a("Content-Type", "text/plain");
        builder.a("enc-gcm", "true");
        // String concatenation makes a null currentUserId the text "Bearer null". Unlike
        // AuthInterceptor, no empty check leaves the header off.
        builder.a("Authorization", "Bearer " + currentUserId);
        G_2 request = OkHttp3Instrumentation.build(builder);
        return chain.b(request);
    }
}
