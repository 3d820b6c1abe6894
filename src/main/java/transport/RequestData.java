package transport;

import java.net.URL;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 6): one request: where it goes, its API key (or null) and its payload. */
public final class RequestData {
    public final URL url;
    public final String apiKey;
    public final payloads.RequestPayload payload;

    public RequestData(URL url, String apiKey, payloads.RequestPayload payload) {
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
    }
}
