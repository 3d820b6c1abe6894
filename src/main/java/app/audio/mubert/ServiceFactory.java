/*
 * Builds the values behind MubertClient's two lazy fields, chosen by index. Any index other than 0
 * configures a builder with the client's interceptor, three 10-second settings, a base address and
 * a converter factory, then returns the built result. Index 0 asks that result, through the
 * owner's retrofit field, for a MubertApi implementation, so its first use triggers the other
 * branch.
 */
package app.audio.mubert;

import Qi.X_2;

import di.B_2;
import di.C_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MubertClient owner;

    public ServiceFactory(MubertClient mubertClient, int index) {
        super(0);
        this.index = index;
        this.owner = mubertClient;
    }

    // index 0 creates the API service, any other index builds the Retrofit instance
    @Override
    public final Object invoke() {
        MubertClient mubertClient = this.owner;
        switch (this.index) {
            case 0:
                return (MubertApi) ((X_2) mubertClient.retrofit.getValue()).b(MubertApi.class);
            default:
                mubertClient.getClass();
                Gc.k_2 retrofitBuilder = new Gc.k_2();
                B_2 builder = new C_2().a();
                builder.a(mubertClient.networkInterceptor);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.c(10L, timeUnit);
                builder.f(10L, timeUnit);
                builder.g(10L, timeUnit);
                // The configured builder is wrapped in a new C_2 and stored on the Retrofit
                // builder, so the interceptor and the 10-second settings travel with it.
                retrofitBuilder.c = new C_2(builder);
                retrofitBuilder.a("https://api-b2b.mubert.com/v2/");
                Si.a_2 converterFactory = Si.a_2.c();
                ((List) retrofitBuilder.e).add(converterFactory);
                return retrofitBuilder.b();
        }
    }
}
