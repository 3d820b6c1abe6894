package app.media;

/** The defaults of an EditorScreen and the keys it is stored under. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class EditorScreenDefaults {
    public static final String KEY_MIN = "min";
    public static final String KEY_MAX = "max";
    public static final String KEY_HEADER = "header";
    public static final String KEY_FOOTER = "footer";
    public static final String KEY_TIMELINE = "timeline";
    /** From the start to the end of the source (Long.MIN_VALUE, the one negative max accepted), no flags. */
    public static final EditorScreenDefaults DEFAULT = new EditorScreenDefaults(0L, Long.MIN_VALUE, false, false, false);

    public final long min;
    public final long max;
    public final boolean header;
    public final boolean footer;
    public final boolean timeline;

    public EditorScreenDefaults(long min, long max, boolean header, boolean footer, boolean timeline) {
        this.min = min;
        this.max = max;
        this.header = header;
        this.footer = footer;
        this.timeline = timeline;
    }
}
