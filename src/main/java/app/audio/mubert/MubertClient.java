/*
 * Holds a network interceptor and two lazily built values, both made by ServiceFactory: index 0
 * for the API and index 1 for the retrofit field. getMubertApi reads the first value, whose
 * factory reads the second, so the first call builds both.
 */
package app.audio.mubert;

import di.w_2;

public final class MubertClient {

    public final w_2 networkInterceptor;

    public final kotlin.Lazy mubertApi;

    public final kotlin.Lazy retrofit;

    public MubertClient(w_2 networkAvailabilityInterceptor) {
        eg.c_2.E(networkAvailabilityInterceptor, "networkAvailabilityInterceptor");
        this.networkInterceptor = networkAvailabilityInterceptor;
        // NONE does no locking, so the first access to either field should stay on one thread.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.mubertApi = Nf.a_2.M0(lazyMode, new ServiceFactory(this, 0));
        this.retrofit = Nf.a_2.M0(lazyMode, new ServiceFactory(this, 1));
    }

    public final MubertApi getMubertApi() {
        Object value = this.mubertApi.getValue();
        eg.c_2.D(value, "<get-mubertApi>(...)");
        return (MubertApi) value;
    }
}
