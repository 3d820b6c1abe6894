package drm;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): a key request, its data and where it goes. */
public final class KeyRequest {
    public final byte[] data;
    public final String url;

    public KeyRequest(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }
}
