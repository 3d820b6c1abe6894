/*
 * Takes the count first, so drop(2, "abc") returns "c"; a negative count throws.
 */
package app.text;

import kotlin.text.StringsKt;

/** kotlin.text's String.drop(n). */
public final class TextSlicing {
    private TextSlicing() {}

    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
