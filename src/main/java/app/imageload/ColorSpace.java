package app.imageload;

/** Possible color spaces. */
public enum ColorSpace {
    /** sRGB color space. */
    SRGB,
    /** Display P3 color space. */
    DISPLAY_P3
}
