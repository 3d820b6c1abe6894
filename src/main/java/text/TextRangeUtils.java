package text;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0): TextRange's equality on packed ranges. */
public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static boolean isSameRange(long range, long other) {
        return range == other;
    }
}
