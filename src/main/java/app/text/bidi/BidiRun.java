package app.text.bidi;


/** A run of one direction on a line: [start, end) and whether it is right to left. */
public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}
