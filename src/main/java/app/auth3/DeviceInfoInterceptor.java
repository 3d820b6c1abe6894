/*
 * Adds the device id, a text/plain content type and enc-gcm set to "true" to each request, then
 * passes it on through chain.b. No token is handled here.
 */
package app.auth3;

import device.DeviceInfoUtil;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import di.F_2;
import di.G_2;
import di.L_2;
import di.w_2;

public final class DeviceInfoInterceptor implements w_2 {
    public final DeviceInfoUtil deviceInfoUtil;

    public DeviceInfoInterceptor(DeviceInfoUtil deviceInfoUtilClass) {
        eg.c_2.E(deviceInfoUtilClass, "deviceInfoUtilClass");
        this.deviceInfoUtil = deviceInfoUtilClass;
    }

    @Override
    public final L_2 a(ii.f_2 chain) {
        F_2 builder = chain.e.b();
        builder.a("Content-Type", "text/plain");
        // The id comes from DeviceInfoUtil.getDeviceId() on each call.
        builder.a("x-device-id", deviceInfoUtil.getDeviceId());
        builder.a("enc-gcm", "true");
        G_2 request = OkHttp3Instrumentation.build(builder);
        return chain.b(request);
    }
}
