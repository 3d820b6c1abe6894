package Mh;

import kotlin.text.StringsKt;

/** Invented name for kotlin.text.StringsKt: each member hands straight on to the library. */
public final class l_2 {
    private l_2() {
    }

    /** other in text (contains). */
    public static boolean H0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** endsWith(text, suffix, ignoreCase). */
    public static boolean K0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(a, b, ignoreCase). */
    public static boolean N0(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** indexOf(text, string, startIndex, ignoreCase); mask is the default-arguments mask of the inlined call. */
    public static int S0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean l1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** removePrefix(text, prefix): text without prefix at its start. */
    public static String b1(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfterLast(text, delimiter, missingDelimiterValue). */
    public static String r1(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBeforeLast(text, delimiter, missingDelimiterValue). */
    public static String v1(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    /** isBlank(text). */
    public static boolean U0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim(text). */
    public static CharSequence x1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** kotlin.text's removeSurrounding(text, "\"") as the draft copy's path rewrite calls it (a JSON-quoted path unquoted). */
    public static String c1(String text) {
        return kotlin.text.StringsKt.removeSurrounding(text, "\"");
    }

    /** kotlin.text's contains(text, char) (case kept), as ComposeUiUtils.toExtractedText asks for a line break. */
    public static boolean I0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** kotlin.text's replace(text, old, new) (case kept), as the draft copy rewrites its session file's paths. */
    public static String f1(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
