package com.google.android.gms.internal.recaptcha;

/** The first commit's name for a toString helper (not reCAPTCHA code): appends the last value and the closing text, and builds the string. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
