/*
 * Hands each call to kotlin.text; startsWith takes startIndex before prefix, so
 * startsWith("Hello", 1, "EL", true) checks "ello" and returns true.
 */
package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text's lines, isBlank and startsWith(prefix, startIndex, ignoreCase). */
public final class TextOps {
    private TextOps() {}

    /**
     * Splits on CRLF, LF and CR alike.
     */
    public static List lines(String text) {
        return StringsKt.lines(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, int startIndex, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
