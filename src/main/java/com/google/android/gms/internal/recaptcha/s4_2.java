package com.google.android.gms.internal.recaptcha;

/** Invented name for Kotlin's inlined string building: each member does what the inlined code did. */
public final class s4_2 {
    private s4_2() {
    }

    /** first + second + third */
    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    /** builder.append(value).append(end).toString() */
    public static String n(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
