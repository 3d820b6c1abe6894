package app.net;

import java.util.regex.Pattern;

/** Invented name for okhttp3.MediaType: carries the parsed OkHttp media type. */
public final class MediaType {
    /** OkHttp's type/subtype pattern. */
    public static final Pattern TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType type;

    public MediaType(okhttp3.MediaType type) {
        this.type = type;
    }
}
