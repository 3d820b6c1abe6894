package app.colors;

/**
 * Shared color constants, each stored as a packed long computed once at class load.
 * translucentBlue comes from a different factory call than the others.
 */
public abstract class ColorPalette {
    /**
     *  Colors
     */
    public static final long white = androidx.compose.ui.graphics.a_2.e(4294967295L);
    public static final long lightGray = androidx.compose.ui.graphics.a_2.e(4292730333L);
    public static final long gray = androidx.compose.ui.graphics.a_2.e(4284900966L);
    public static final long translucentBlue = androidx.compose.ui.graphics.a_2.c(1298556518);
    public static final long red = androidx.compose.ui.graphics.a_2.e(4294927719L);
    public static final long black = androidx.compose.ui.graphics.a_2.e(4278190080L);
    public static final long darkBlue = androidx.compose.ui.graphics.a_2.e(4283215696L);
    public static final long paleRed = androidx.compose.ui.graphics.a_2.e(4293472545L);
    /** The close icon's tint (CloseButtonLambda, ScreenComposable): written from its callers, the grey of the label beside it. */
    public static final long iconTint = gray;
    /** The level card's texts and bars (LevelCardContent), written from it: black text, grey secondary, the bar's fill red. */
    public static final long textPrimary = black;
    public static final long textSecondary = gray;
    public static final long progress = red;
    /** A reward's texts (LevelRewardLambda). */
    public static final long TEXT = black;
    /** The rows' divider (ScreenComposable case 19). */
    public static final long dividerColor = lightGray;
    /** The wallet's payout preview and coin badge (ComposeUiUtils), written from them: a white card, its light grey
     * outline and divider, grey secondary text, the palette's red as the accent of its button. */
    public static final long background = white;
    public static final long outline = lightGray;
    public static final long divider = lightGray;
    public static final long secondaryText = gray;
    public static final long accent = red;
}
