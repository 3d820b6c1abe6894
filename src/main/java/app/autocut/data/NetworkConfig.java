package app.autocut.data;

import app.actions.DispatchLambda;

import app.di.NetworkAvailabilityInterceptor;

/**
 * Network settings object holding a fixed false debug flag and 60-second connect, read and write
 * timeouts. The API client and the logging interceptor are each held in a kotlin.Lazy, so neither
 * is built until it is first read.
 */
public final class NetworkConfig {
    public final NetworkAvailabilityInterceptor networkAvailabilityInterceptor;
    public final boolean debug;
    public final long connectTimeoutSeconds;
    public final long readTimeoutSeconds;
    public final long writeTimeoutSeconds;
    public final kotlin.Lazy okHttpClient;
    public final kotlin.Lazy loggingInterceptor;

    public NetworkConfig(NetworkAvailabilityInterceptor networkAvailabilityInterceptor) {
        eg.c_2.E(networkAvailabilityInterceptor,
                "networkAvailabilityInterceptor");
        this.networkAvailabilityInterceptor = networkAvailabilityInterceptor;
        this.debug = false;
        this.connectTimeoutSeconds = 60L;
        this.readTimeoutSeconds = 60L;
        this.writeTimeoutSeconds = 60L;
        this.okHttpClient = Nf.a_2.N0(
                new DispatchLambda(this, 26));
        // LazyThreadSafetyMode.NONE means the Lazy takes no lock, so reads from several threads at
        // first access may build more than one interceptor.
        this.loggingInterceptor = Nf.a_2.M0(kotlin.LazyThreadSafetyMode.NONE,
                LoggingInterceptorProvider.DEFAULT);
    }

    /** The auto-cut API that the okHttpClient lazy makes (the Koin-DSL editor module's read). */
    public AutoCutApi getAutoCutApi() {
        // Casts the okHttpClient Lazy's value to AutoCutApi, so that Lazy must yield an
        // AutoCutApi. The first call runs its initializer.
        return (AutoCutApi) okHttpClient.getValue();
    }
}
