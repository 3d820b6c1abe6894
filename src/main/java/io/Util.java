package io;

/** The streams' shared utility (Glide's Util): the hex digits it formats with. */
public final class Util {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
