package di;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Invented name for okhttp3.Authenticator as the first commit's authenticator implements it: a(route, response)
 * under the shortened names; authenticate hands each call to it.
 */
public interface b_2 extends Authenticator {
    G_2 a(Q_2 route, L_2 response);

    @Override
    default Request authenticate(Route route, Response response) {
        G_2 retry = a(new Q_2(route), new L_2(response));
        return retry == null ? null : retry.request;
    }
}
