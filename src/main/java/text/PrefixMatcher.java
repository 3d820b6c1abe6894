package text;

import kotlin.text.StringsKt;

/** The first commit's name for kotlin.text.StringsKt (equals with ignoreCase). */
public final class PrefixMatcher {
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
