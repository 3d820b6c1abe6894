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
    // The same settings under the names the first commit's DispatchLambda kind 15 reads (as the auto-cut config has them).
    public final long connectTimeoutSeconds = 60L;
    public final long readTimeoutSeconds = 60L;
    public final long writeTimeoutSeconds = 60L;
    public final boolean allowOffline = false;
    public final kotlin.Lazy body = Nf.a_2.M0(kotlin.LazyThreadSafetyMode.NONE, app.autocut.data.LoggingInterceptorProvider.DEFAULT);

    public NetworkAvailabilityInterceptor getAvailabilityInterceptor() {
        return networkAvailabilityInterceptor;
    }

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
