/*
 * Fills a table, indexed by image type ordinal, that maps WEBP, WEBP_A and ANIMATED_WEBP to 1, 2
 * and 3 and leaves every other type at 0, so a switch can branch on those types by integer.
 */
package app.imageload;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

/**
 * Lookup table from {@link ImageHeaderParser$ImageType} ordinals to switch cases.
 */
public abstract class ImageTypeMap {
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser$ImageType.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves that slot
        // at 0 without skipping the rest.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
