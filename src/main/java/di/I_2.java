package di;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Invented name for okhttp3.RequestBody: a JSON request body. */
public final class I_2 extends RequestBody {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public final String json;

    public I_2(String json) {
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
