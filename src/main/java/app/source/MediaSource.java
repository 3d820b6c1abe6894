package app.source;

/** A source of media that a MediaSourceFactory prepares. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface MediaSource {
}
