package di;

/** Invented name for okhttp3.Response: S = code, x = the request, close(). */
public final class L_2 {
    public final okhttp3.Response response;
    public final int S;
    public final G_2 x;

    public L_2(okhttp3.Response response) {
        this.response = response;
        this.S = response.code();
        this.x = new G_2(response.request());
    }

    public void close() {
        response.close();
    }
}
