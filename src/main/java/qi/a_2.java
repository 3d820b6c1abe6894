package qi;

import okhttp3.logging.HttpLoggingInterceptor;

/** Invented name for okhttp3.logging.HttpLoggingInterceptor.Level: each constant carries the library's level. */
public enum a_2 {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BASIC(HttpLoggingInterceptor.Level.BASIC),
    HEADERS(HttpLoggingInterceptor.Level.HEADERS),
    BODY(HttpLoggingInterceptor.Level.BODY);

    public final HttpLoggingInterceptor.Level level;

    a_2(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }
}
