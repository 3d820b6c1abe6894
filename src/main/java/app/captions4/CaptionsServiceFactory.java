/*
 * Lazy initializer for CaptionsApiManager, chosen by id. With id 0 it reads the manager's retrofit
 * value, which the manager builds from a factory with id 1, and returns the CaptionsService
 * created from it, or null when that value is null. Any other id builds the object that id 0
 * reads, but only when the key and the upload URL are set. Otherwise it logs a warning and yields
 * null.
 */
package app.captions4;

import android.util.Log;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CaptionsServiceFactory extends Lambda implements Function0 {
    // 0: captions service, otherwise: Retrofit instance
    public final int id;
    public final CaptionsApiManager manager;

    public CaptionsServiceFactory(CaptionsApiManager manager, int id) {
        super(0);
        this.id = id;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        Object result = null;
        switch (this.id) {
            case 0: {
                Qi.X_2 retrofit = (Qi.X_2) this.manager.retrofit.getValue();
                return retrofit != null ? (CaptionsService) retrofit.b(CaptionsService.class) : result;
            }
            default: {
                String token = this.manager.token;
                // Both token and appKey must be non-null and must each make Mh.l_2.U0 return
                // false; if either fails, control falls through to the warning.
                if (token != null && !Mh.l_2.U0(token)) {
                    String appKey = this.manager.appKey;
                    if (appKey != null && !Mh.l_2.U0(appKey)) {
                        Gc.k_2 builder = new Gc.k_2();
                        di.B_2 clientBuilder = new di.C_2().a();
                        // The manager's network interceptor is added before the logging
                        // interceptor, which comes from the manager's lazy field.
                        clientBuilder.a(this.manager.networkInterceptor);
                        clientBuilder.a((okhttp3.logging.HttpLoggingInterceptor) this.manager.loggingInterceptor.getValue());
                        TimeUnit unit = TimeUnit.SECONDS;
                        clientBuilder.c(300L, unit);
                        clientBuilder.f(300L, unit);
                        clientBuilder.g(300L, unit);
                        builder.c = new di.C_2(clientBuilder);
                        builder.a("http://localhost/");
                        Si.a_2 converterFactory = Si.a_2.c();
                        ((List) builder.e).add(converterFactory);
                        return builder.b();
                    }
                }

                Log.w("CaptionsApi", "Cannot create captions service: not initialized");
                return result;
            }
        }
    }
}
