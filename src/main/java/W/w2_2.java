/*
 * Forwards the String and AnnotatedString forms of material3's Text to the library through
 * reflection. Each b overload builds the exact parameter-type list for its JVM name and hands the
 * name, types and arguments to call, which passes them to app.compose.MangledCalls with TextKt as
 * the owner. The two overloads differ only in the text type and in the inlineContent map that the
 * AnnotatedString form adds.
 */
package W;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Invented name for material3's TextKt: b is Text(...). Its JVM name carries Kotlin's value-class
 * suffix, which Java can't spell, so the call goes through reflection, straight on.
 */
public final class w2_2 {
    private w2_2() {
    }

    /** Text(text: String, ...) */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Value-class parameters appear in their JVM forms: colour, font size, letter spacing and
        // line height as longs, and overflow as an int. The three trailing ints are the two change
        // masks and then the defaults mask.
        call("Text--4IGK_g", new Class<?>[] {String.class, Modifier.class, long.class, long.class, FontStyle.class,
                FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class,
                int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
                int.class, int.class, int.class},
                text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /** Text(text: AnnotatedString, ..., inlineContent, ...) */
    public static void b(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        // The types array gains Map.class between minLines and onTextLayout. inlineContent must
        // sit at the same place in the argument list, or the arguments stop lining up with the
        // library's signature.
        call("Text-IbK3jfQ", new Class<?>[] {AnnotatedString.class, Modifier.class, long.class, long.class,
                FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
                long.class, int.class, boolean.class, int.class, int.class, Map.class, Function1.class,
                TextStyle.class, Composer.class, int.class, int.class, int.class},
                text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
                composer, changed, changed1, defaults);
    }

    /**
     * Package-private helper shared by both overloads. The varargs array reaches MangledCalls as a
     * single array, so primitive arguments arrive boxed.
     */
    static void call(String name, Class<?>[] types, Object... args) {
        app.compose.MangledCalls.call(TextKt.class, name, types, args);
    }
}
