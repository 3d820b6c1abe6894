package Mh;

import kotlin.text.StringsKt;

/** Invented name for kotlin.text.StringsKt (members under their compiled short names). */
public final class l_2 {
    private l_2() {
    }

    /** StringsKt.indexOf$default(CharSequence, String, int, boolean, int, Object). */
    public static int S0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** StringsKt.startsWith(String, String, boolean). */
    public static boolean l1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.contains(CharSequence, CharSequence, boolean). */
    public static boolean H0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
