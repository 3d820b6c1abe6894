package di;

import okhttp3.OkHttpClient;

/** Invented name for okhttp3.OkHttpClient as the first commit makes it: new C_2(), a() is newBuilder(), new C_2(builder) builds. */
public final class C_2 extends HttpClient {
    public C_2() {
        super();
    }

    public C_2(B_2 builder) {
        super(builder.builder);
    }

    /** newBuilder() */
    public B_2 a() {
        return new B_2(newBuilder());
    }
}
