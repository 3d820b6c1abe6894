package ii;

import di.G_2;
import di.L_2;

/** Invented name for OkHttp's interceptor chain (RealInterceptorChain): e = the request, b(request) = proceed. */
public final class f_2 {
    public final okhttp3.Interceptor.Chain chain;
    public final G_2 e;

    public f_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new G_2(chain.request());
    }

    /** Chain.proceed; its IOException passes on unchanged, undeclared, as from Kotlin. */
    public L_2 b(G_2 request) {
        try {
            return new L_2(chain.proceed(request.request));
        } catch (java.io.IOException e) {
            throw f_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
