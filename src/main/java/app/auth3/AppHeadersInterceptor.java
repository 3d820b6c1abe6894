package app.auth3;

import device.DeviceInfoUtil;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device brand, model, fixed user agent, app version and device id to every request. The
 * content type here is application/json, not text/plain.
 */
public final class AppHeadersInterceptor implements Interceptor {
    public final DeviceInfoUtil deviceInfoUtil;

    public AppHeadersInterceptor(DeviceInfoUtil deviceInfoUtilClass) {
        eg.c_2.E(deviceInfoUtilClass, "deviceInfoUtilClass");
        this.deviceInfoUtil = deviceInfoUtilClass;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        DeviceInfoUtil deviceInfoUtil = this.deviceInfoUtil;
        builder.addHeader("brand", deviceInfoUtil.brand);
        builder.addHeader("model", deviceInfoUtil.model);
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("user-agent", "exampleapp-android");
        builder.addHeader("app-version", "1.1.0");
        builder.addHeader("x-device-id", deviceInfoUtil.getDeviceId());
        Request request = OkHttp3Instrumentation.build(builder);
        return chain.proceed(request);
    }
}
