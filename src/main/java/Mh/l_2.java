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
}
