package app.border;

/**
 * Missing from the first commit: the two colours of BorderDrawable's ring (the host screen sets both to one colour
 * when it goes live).
 */
public final class BorderPalette {
    public final Entry primary;
    public final Entry secondary;

    public BorderPalette(int color) {
        this.primary = new Entry(color);
        this.secondary = new Entry(color);
    }

    public static final class Entry {
        public int color;

        public Entry(int color) {
            this.color = color;
        }
    }
}
