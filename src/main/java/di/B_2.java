package di;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Invented name for okhttp3.OkHttpClient.Builder: a(interceptor) is addInterceptor, c/f/g the connect, read and
 * write timeouts; each hands on to the builder it wraps.
 */
public final class B_2 {
    public final OkHttpClient.Builder builder;

    public B_2(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    /** addInterceptor(interceptor) */
    public B_2 a(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    /** connectTimeout(timeout, unit) */
    public B_2 c(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    /** readTimeout(timeout, unit) */
    public B_2 f(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /** writeTimeout(timeout, unit) */
    public B_2 g(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }
}
