package drm;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): a DRM's request timeout and whether its keys renew. */
public interface DrmCallback {
    void setTimeoutMs(long timeoutMs);

    boolean isRenewable();
}
