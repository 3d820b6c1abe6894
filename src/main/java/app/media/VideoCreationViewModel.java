package app.media;

/** An EditorScreen's values as a restored value. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 9). */
public final class VideoCreationViewModel implements Bundleable {
    public final EditorScreen screen;

    public VideoCreationViewModel(EditorScreen screen) {
        this.screen = screen;
    }
}
