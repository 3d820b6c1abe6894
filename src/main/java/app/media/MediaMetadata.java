package app.media;

/** A played item's metadata; none is carried here, so every restored one is EMPTY. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 15). */
public final class MediaMetadata implements Bundleable {
    public static final MediaMetadata EMPTY = new MediaMetadata();
    public static final SessionStateCallback CREATOR = bundle -> EMPTY;
}
