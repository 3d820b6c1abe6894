package app.network;

import java.util.concurrent.TimeUnit;

import app.di.NetworkAvailabilityInterceptor;
import okhttp3.OkHttpClient;

/**
 * The video SDK's network settings (missing from the first commit; the SDK's effects module binds it as a singleton
 * from the "networkAvailabilityInterceptor" binding): the HTTP client of the AR-effects API, behind the
 * interceptor, with the 60-second timeouts of the SDK's other network config (app.autocut.data.NetworkConfig).
 */
public final class NetworkConfig {
    public final NetworkAvailabilityInterceptor networkAvailabilityInterceptor;
    public final OkHttpClient okHttpClient;

    public NetworkConfig(NetworkAvailabilityInterceptor networkAvailabilityInterceptor) {
        this.networkAvailabilityInterceptor = networkAvailabilityInterceptor;
        this.okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(networkAvailabilityInterceptor)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();
    }
}
