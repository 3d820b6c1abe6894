/*
 * Offers one composable text call under three static names that share an identical parameter list.
 * Text is the only method that reaches W.w2_2.b, and text and drawText each pass every argument to
 * Text unchanged and in order. The trailing composer, changed, changed1 and defaults values go
 * through untouched, so each caller's own change and default masks reach the final call as given.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * Invented name for material3's Text(text: String, …) under the three names the first commit calls it by (Text,
 * text, drawText); each hands straight on to the library through W.w2_2.
 */
public final class TextComposable {
    /**
     * Never instantiated; the class only groups static forwarding methods.
     */
    private TextComposable() {
    }

    /**
     * Color, fontSize, letterSpacing and lineHeight are all longs, and overflow, maxLines and
     * minLines are all ints, so swapping two of them in a call still compiles but changes what is
     * shown.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        W.w2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /**
     * Lower-case alias that delegates to Text instead of calling W.w2_2.b itself, so a change made
     * in Text reaches this name too.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /**
     * A third alias that behaves exactly like text; despite its name it takes no drawing path of
     * its own.
     */
    public static void drawText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
