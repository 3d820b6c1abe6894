package app.autocut.data;

/**
 * Function with no arguments that builds a fresh OkHttp logging interceptor each time it is
 * invoked. BODY level makes it log request and response lines, headers and bodies.
 */
public final class LoggingInterceptorProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Shared instance. The 0 passed to Lambda is the function's arity.
     */
    public static final LoggingInterceptorProvider DEFAULT = new LoggingInterceptorProvider(0);

    @Override
    public final Object invoke() {
        okhttp3.logging.HttpLoggingInterceptor requestInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        requestInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return requestInterceptor;
    }

    public LoggingInterceptorProvider(int i) {
        super(i);
    }
}
