/*
 * Shared no-argument function. Each invoke builds a new OkHttp HttpLoggingInterceptor that writes
 * through TypedDelegate(0) at BODY level, which logs the headers and bodies of requests and
 * responses. CaptionsApiManager hands loggingInstance to its lazy logging field.
 */
package app.captions4;

import app.delegate.TypedDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingFactory extends Lambda implements Function0 {
    public static final HttpLoggingFactory loggingInstance = new HttpLoggingFactory(0);

    public HttpLoggingFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new TypedDelegate(0));
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Intrinsics.checkNotNullParameter(level, "level");
        interceptor.setLevel(level);
        return interceptor;
    }
}
