package Mh;

/** Invented name for kotlin.text.StringsKt: each member hands straight on to the library. */
public final class l_2 {
    private l_2() {
    }

    /** contains(receiver, other, ignoreCase) */
    public static boolean H0(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(receiver, other, ignoreCase);
    }

    /** indexOf$default(receiver, string, startIndex, ignoreCase, mask): indexOf(receiver, string, startIndex, ignoreCase) */
    public static int S0(CharSequence receiver, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(receiver, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** startsWith(receiver, prefix, ignoreCase) */
    public static boolean l1(String receiver, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(receiver, prefix, ignoreCase);
    }
}
