package app.events;

/** One handle of a text selection: its offset in a block of text. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class ThumbBound {
    public final int offset;
    public final long blockId;

    public ThumbBound(int offset, long blockId) {
        this.offset = offset;
        this.blockId = blockId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThumbBound && ((ThumbBound) o).offset == offset && ((ThumbBound) o).blockId == blockId;
    }

    @Override
    public int hashCode() {
        return offset * 31 + Long.hashCode(blockId);
    }
}
