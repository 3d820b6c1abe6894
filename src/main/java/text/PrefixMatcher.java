package text;

import kotlin.text.StringsKt;

/** The first commit's name for kotlin.text.StringsKt (equals, contains with ignoreCase). */
public final class PrefixMatcher {
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * A phone number with its country code before it (UserDataTextProvider; nowhere in the first commit, written from
     * that caller): a number that already starts with the code (as UpdateNumberFragment stores it) is kept as it is.
     */
    public static String combinePhone(String countryCode, String phoneNumber) {
        return phoneNumber.startsWith(countryCode) ? phoneNumber : countryCode + phoneNumber;
    }
}
