package app.imageload;

/**
 * An enum indicating the preferred config used to decode {@link
 * android.graphics.Bitmap}s.
 */
public enum DecodeFormat {
    /** Application developer's hint for image decoding, instructs the decoder that it can optionally decode with ARGB_8888. */
    PREFER_ARGB_8888,

    /** Application developer's hint for image decoding, instructs the decoder that it should encode with RGB_565 if possible. */
    PREFER_RGB_565;

    /**
     * Without an explicit preference, decoding favours ARGB_8888 over RGB_565.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
