package app.media;

/** A clip's bounds and flags, filled field by field. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (id 9). */
public final class EditorScreen {
    public long min;
    public long max;
    public boolean header;
    public boolean footer;
    public boolean timeline;
}
