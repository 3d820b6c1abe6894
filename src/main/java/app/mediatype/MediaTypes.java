package app.mediatype;

import app.net.MediaType;

/** Invented name for okhttp3.MediaType's companion: parse hands on to MediaType.get. */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static MediaType parse(String mediaType) {
        return new MediaType(okhttp3.MediaType.get(mediaType));
    }
}
