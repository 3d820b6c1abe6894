package app.graphics2;

/**
 * Invented name for Compose's Color.Companion constants as the coin screen reads them: PRIMARY is Color.White (the
 * title and back-icon tint on the coloured headers, as s0.w_2.f).
 */
public final class ColorConstants {
    public static final long PRIMARY = s0.w_2.f;
    /** Color.White (the wallet header's texts, LevelCardContent). */
    public static final long WHITE = s0.w_2.f;
    /**
     * The fixed text colour of a text button's label (app.actions.ButtonLabelLambda, ButtonStateLambda): Color.Black,
     * as ButtonContentLambda draws the same label (s0.w_2.b).
     */
    public static final long BUTTON_TEXT = s0.w_2.b;

    /** The title bar's fill behind its white title (CoinsScreenKt.TitleBar, written from it): Color.Black, s0.w_2.b. */
    public static final long BACKGROUND = s0.w_2.b;

    /** The settings screen's section titles and version line (ListContent, SettingsContentLambda): grey, s0.w_2.d. */
    public static final long secondaryText = s0.w_2.d;

    /** The profile form's text field (CounterFieldContent): its border (light grey, s0.w_2.e), its container (white,
     * s0.w_2.f) and its indicator lines (transparent: the border draws the field). Written from that caller. */
    public static final long BORDER = s0.w_2.e;
    public static final long FIELD = s0.w_2.f;
    public static final long INDICATOR = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);

    /** The report screens' button labels (ReportButtonSingletons, written from it): the filled button's content white
     * (s0.w_2.f, as on the coloured headers), the text button's black (s0.w_2.b, as BUTTON_TEXT). */
    public static final long buttonContentColor = s0.w_2.f;
    public static final long contentColor = s0.w_2.b;

    /**
     * The profile form's colours (ProfileFieldScreen, written from it): Primary the app's colorPrimary (#E91E63: the back
     * arrow, the save button, the cancel border, the fields' cursor and focus), Secondary the save button's text (white),
     * Surface its disabled colours (light grey), Error the invalid e-mail message (red).
     */
    public static final long Primary = androidx.compose.ui.graphics.ColorKt.Color(0xFFE91E63L);
    public static final long Secondary = s0.w_2.f;
    public static final long Surface = s0.w_2.e;
    public static final long Error = androidx.compose.ui.graphics.ColorKt.Color(0xFFFF0000L);

    /** The report list's row icon (ReportListContent, written from it): grey (s0.w_2.d, as secondaryText). */
    public static final long listIconTint = s0.w_2.d;

    /** The profile tab row's icons (MultiCaseLambda case 1, written from it): the selected tab's black (s0.w_2.b), the
     * others grey (s0.w_2.d, as secondaryText). */
    public static final long selectedColor = s0.w_2.b;
    public static final long unselectedColor = s0.w_2.d;

    /** A Color's text as Compose's Color.toString gives it (CastAndTextUtils.appendTimeValue); see ColorText.kt. */
    public static String format(long value) {
        return ColorText.format(value);
    }

    private ColorConstants() {
    }

    /** The level sheet's title and empty-state text colours (UserLevelSheetLambda), under the names it reads. */
    public static final long primary = PRIMARY;
    public static final long secondary = secondaryText;
}
