package di;

/** Invented name for okhttp3.Request: x/e fields and b() (newBuilder) as the first commit calls them. */
public final class G_2 {
    public final okhttp3.Request request;
    /** The request's headers (Request.headers). */
    public final Headers c;

    public G_2(okhttp3.Request request) {
        this.request = request;
        this.c = new Headers(request.headers());
    }

    /** Request.newBuilder(). */
    public F_2 b() {
        return new F_2(request.newBuilder());
    }

    /** okhttp3.Headers under the shortened name: i(name) is Headers.get(name). */
    public static final class Headers {
        public final okhttp3.Headers headers;

        public Headers(okhttp3.Headers headers) {
            this.headers = headers;
        }

        public String i(String name) {
            return headers.get(name);
        }
    }
}
