package di;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Invented name for okhttp3.Interceptor as the first commit's interceptors implement it: a(chain) under the
 * shortened names; intercept hands each call to it, so the class is an OkHttp interceptor as it stands.
 */
public interface w_2 extends Interceptor {
    L_2 a(ii.f_2 chain) throws java.io.IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        return a(new ii.f_2(chain)).response;
    }
}
