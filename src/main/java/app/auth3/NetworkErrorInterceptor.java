/*
 * Proceeds with the request and turns failures into the app's own exception types. 404 and 503
 * responses become HTTPNotFoundException and ServerNotAvailableException. Unresolved hosts and
 * non-I/O errors become NetworkException. Other I/O and HTTP errors pass through unchanged.
 */
package app.auth3;

import retrofit2.HttpException;

import com.ellatro.core.domain.remote.HTTPNotFoundException;
import com.ellatro.core.domain.remote.NetworkException;
import com.ellatro.core.domain.remote.ServerNotAvailableException;

import di.L_2;
import di.w_2;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

public final class NetworkErrorInterceptor implements w_2 {
    @Override
    public final L_2 a(ii.f_2 chain) {
        try {
            // Stays null until chain.b returns, so the catch block closes a response only when one
            // was received.
            L_2 response = null;
            try {
                response = chain.b(chain.e);
                // Throwing here lands in the catch below, which closes the 404 or 503 response
                // before the exception moves on.
                if (response.S == 404) {
                    throw new HTTPNotFoundException("Http not found", 404);
                }
                if (response.S == 503) {
                    throw new ServerNotAvailableException("Server not available , please try again later");
                }
                return response;
            } catch (Exception e) {
                if (response != null) {
                    try {
                        response.close();
                    } catch (Exception closeError) {
                    }
                }
                e.printStackTrace();
                // Checked ahead of the general filter because UnknownHostException is an
                // IOException and would otherwise be rethrown without wrapping.
                if (e instanceof UnknownHostException) {
                    throw new NetworkException(e);
                }
                // Anything that is not an I/O or HTTP failure is reported as a network error
                if (!(e instanceof HttpException) && !(e instanceof EOFException) && !(e instanceof HTTPNotFoundException)
                        && !(e instanceof ConnectException) && !(e instanceof IOException)) {
                    throw new NetworkException(e);
                }
                // I/O and HTTP errors, and the HTTPNotFoundException from the 404 check, are
                // rethrown as they were.
                throw e;
            }
        } catch (Throwable thrown) {
            // The helper's unchecked cast lets the original throwable, checked or not, reach the
            // caller unchanged. Its RuntimeException return type only gives the throw statement an
            // expression.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
