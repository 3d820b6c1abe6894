package transport;

import java.net.URL;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 6): the status code, the redirect's location (or null) and the wait the server asks for, ms. */
public final class TransportResponse {
    public final int code;
    public final URL redirect;
    public final long value;

    public TransportResponse(int code, URL redirect, long value) {
        this.code = code;
        this.redirect = redirect;
        this.value = value;
    }
}
