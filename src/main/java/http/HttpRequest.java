/*
 * Sends a fixed JSON string as an OkHttp request body. contentType reports JSON in UTF-8, and
 * writeTo writes the string's UTF-8 bytes to the sink.
 */
package http;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A JSON request body. */
public final class HttpRequest extends RequestBody {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public final String json;

    public HttpRequest(String json) {
        this.json = json;
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.writeUtf8(json);
    }
}
