package payloads;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 6): the server's answer, the wait it asks for before the next request (ms). */
public final class ResponseParser {
    public final long value;

    public ResponseParser(long value) {
        this.value = value;
    }

    public static ResponseParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        long wait = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if ("nextRequestWaitMillis".equals(json.nextName())) {
                wait = json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new ResponseParser(wait);
    }
}
