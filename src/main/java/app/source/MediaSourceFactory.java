package app.source;

/** Prepares media sources and is released when done. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface MediaSourceFactory {
    void prepareSource(MediaSource mediaSource);

    void release();
}
