package app.media;

/** A value restored from a Bundle by a SessionStateCallback. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface Bundleable {
}
