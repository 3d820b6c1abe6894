package drm;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): a provisioning request, its URL and data. */
public final class RequestBuilder {
    public final String url;
    public final byte[] data;

    public RequestBuilder(String url, byte[] data) {
        this.url = url;
        this.data = data;
    }
}
