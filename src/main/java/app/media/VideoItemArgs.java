package app.media;

/** The played item's arguments, restored from its own bundle. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 15). */
public final class VideoItemArgs implements Bundleable {
    public static final SessionStateCallback CREATOR = bundle -> new VideoItemArgs();
}
