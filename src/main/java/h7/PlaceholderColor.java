package h7;

/**
 * Missing from the first commit, written from its one caller (CoinsScreenKt.PlaceholderLayout's background): a colour.
 * Nothing says which, so a plain white (a reading).
 */
public final class PlaceholderColor {
    public static final long a = androidx.compose.ui.graphics.a_2.e(0xFFFFFFFFL);

    private PlaceholderColor() {
    }
}
