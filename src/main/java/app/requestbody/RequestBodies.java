package app.requestbody;

import app.net.MediaType;
import okhttp3.RequestBody;

/** Invented name for okhttp3.RequestBody's companion: create hands on to RequestBody.create. */
public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType mediaType) {
        return RequestBody.create(content, mediaType.type);
    }
}
