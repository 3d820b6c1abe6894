package qi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Invented name for okhttp3.logging.HttpLoggingInterceptor: the level in field b (or set through b(level)); each call
 * hands on to the library's interceptor at that level.
 */
public final class c_2 implements Interceptor {
    private final HttpLoggingInterceptor interceptor;
    public a_2 b = a_2.NONE;

    public c_2() {
        this(HttpLoggingInterceptor.Logger.DEFAULT);
    }

    /** HttpLoggingInterceptor(logger): the lines go to the given sink. */
    public c_2(HttpLoggingInterceptor.Logger logger) {
        this.interceptor = new HttpLoggingInterceptor(logger);
    }

    /** setLevel(level) */
    public void b(a_2 level) {
        this.b = level;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        interceptor.setLevel(b.level);
        return interceptor.intercept(chain);
    }
}
