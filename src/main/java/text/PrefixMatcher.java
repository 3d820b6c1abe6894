package text;

import kotlin.text.StringsKt;

/** The first commit's name for kotlin.text.StringsKt (equals, contains with ignoreCase). */
public final class PrefixMatcher {
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
