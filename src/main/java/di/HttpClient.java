package di;

import okhttp3.OkHttpClient;

/** The app's HTTP client: OkHttp's client, which callers also make from a configured builder. */
public class HttpClient extends OkHttpClient {
    public HttpClient() {
        super();
    }

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
