package app.autocut.data;

public final class LoggingInterceptorProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final LoggingInterceptorProvider DEFAULT = new LoggingInterceptorProvider(0);

    @Override
    public final Object invoke() {
        qi.c_2 requestInterceptor = new qi.c_2();
        requestInterceptor.b(qi.a_2.BODY);
        return requestInterceptor;
    }

    public LoggingInterceptorProvider(int i) {
        super(i);
    }
}
