package app.video.search;

/**
 * Minimal form of the first commit's VideoSearchRepository (the full, merged file is in pending/): the
 * `(kind, flags)` constructor and the API slot that AppComponent.createVideoSearchRepository fills.
 */
public final class VideoSearchRepository {
    public final int kind;
    public Object api;

    public VideoSearchRepository(int kind, int flags) {
        this.kind = kind;
    }
}
