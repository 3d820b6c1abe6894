package io.sentry.vendor;


/** Sentry's vendored Base64, under its first-commit name: c is the encoding alphabet. */
public final class b_2 {
    public static final byte[] c = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private b_2() {}
}
