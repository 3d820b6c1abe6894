package app.source;

/** Told of a source with its factory. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface ReportCollectBlock {
    void onEvent(MediaSourceFactory mediaSourceFactory, MediaSource mediaSource);
}
