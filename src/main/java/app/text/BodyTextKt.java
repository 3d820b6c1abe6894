package app.text;

import androidx.compose.runtime.Composer;

/**
 * Written from its caller (CoinsScreenKt.ToggleActionRow's subtitle): body text with the same arguments, in the same
 * order, as the goal cards' AppUtils.DrawTextBlock, to which it hands on.
 */
public final class BodyTextKt {
    private BodyTextKt() {
    }

    public static void BodyText(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.text.TextStyle style, long lineHeight,
            int overflow, int maxLines, Composer composer, int changed, int defaults) {
        app.files.AppUtils.DrawTextBlock(text, modifier, color, fontSize, letterSpacing, textAlign, style, lineHeight, overflow,
                maxLines, composer, changed, defaults);
    }
}
