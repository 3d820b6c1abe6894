/*
 * Hands the character to kotlin.text, which tests it for Unicode whitespace.
 */
package app.text;

import kotlin.text.CharsKt;

/** kotlin.text's Char.isWhitespace. */
public final class CharOps {
    private CharOps() {}

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
