/*
 * Holds the network interceptor and a lazily built client value that ServiceInitializer reads to
 * create the API.
 */
package network;

import di.w_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ApiProvider {

    public final w_2 interceptor;

    public final Lazy retrofit;


    public ApiProvider(w_2 networkAvailabilityInterceptor) {
        Intrinsics.checkNotNullParameter(networkAvailabilityInterceptor, "networkAvailabilityInterceptor");
        this.interceptor = networkAvailabilityInterceptor;
        // NONE mode skips locking, so first access is expected from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // the lazy API instance is built but not kept
        Nf.a_2.M0(mode, new ServiceInitializer(this, 0));
        this.retrofit = Nf.a_2.M0(mode, new ServiceInitializer(this, 1));
    }

}
