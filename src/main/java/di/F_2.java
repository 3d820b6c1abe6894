package di;

/** Invented name for okhttp3.Request.Builder: a = addHeader, d = header (replaces), g = url. */
public final class F_2 {
    public final okhttp3.Request.Builder builder;

    public F_2(okhttp3.Request.Builder builder) {
        this.builder = builder;
    }

    /** A new builder (media.InternetCheckCoroutine). */
    public F_2() {
        this(new okhttp3.Request.Builder());
    }

    /** url. */
    public F_2 g(String url) {
        builder.url(url);
        return this;
    }

    public F_2 a(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public F_2 d(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public G_2 build() {
        return new G_2(builder.build());
    }
}
