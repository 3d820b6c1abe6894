/*
 * Adds device, app and content-type headers to each request passing through a(), then hands the
 * rebuilt request to chain.b and returns its result. Header values come from DeviceInfoUtil,
 * except user-agent and app-version, which are fixed literals here.
 */
package app.auth3;

import device.DeviceInfoUtil;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.w_2;

public final class AppHeadersInterceptor implements w_2 {
    public final DeviceInfoUtil deviceInfoUtil;

    public AppHeadersInterceptor(DeviceInfoUtil deviceInfoUtilClass) {
        eg.c_2.E(deviceInfoUtilClass, "deviceInfoUtilClass");
        this.deviceInfoUtil = deviceInfoUtilClass;
    }

    @Override
    public final L_2 a(ii.f_2 chain) {
        F_2 builder = chain.e.b();
        DeviceInfoUtil deviceInfoUtil = this.deviceInfoUtil;
        builder.a("brand", deviceInfoUtil.brand);
        builder.a("model", deviceInfoUtil.model);
        builder.a("Content-Type", "application/json");
        builder.a("user-agent", "exampleapp-android");
        builder.a("app-version", "1.1.0");
        // getDeviceId() is called on every request; this interceptor keeps no copy of the id.
        builder.a("x-device-id", deviceInfoUtil.getDeviceId());
        G_2 request = OkHttp3Instrumentation.build(builder);
        return chain.b(request);
    }
}
