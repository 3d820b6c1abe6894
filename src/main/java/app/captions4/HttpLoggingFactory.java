package app.captions4;

import app.delegate.TypedDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the shared logging interceptor at level BODY. CaptionsApiManager evaluates it lazily.
 */
public final class HttpLoggingFactory extends Lambda implements Function0 {
    public static final HttpLoggingFactory loggingInstance = new HttpLoggingFactory(0);

    public HttpLoggingFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        qi.c_2 interceptor = new qi.c_2(new TypedDelegate(0));
        qi.a_2 level = qi.a_2.BODY;
        Intrinsics.checkNotNullParameter(level, "level");
        interceptor.b = level;
        return interceptor;
    }
}
