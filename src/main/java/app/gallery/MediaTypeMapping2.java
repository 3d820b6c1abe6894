/*
 * Lookup table from `MediaType` ordinals to the case numbers used by switches on that enum:
 * `Image` maps to 1, `Video` to 2, and any other constant to 0.
 */
package app.gallery;

import app.audio.MediaType;

/** Maps MediaType constants to switch case indexes. */
public abstract class MediaTypeMapping2 {
    public static final int[] $SwitchMap$app$audio$MediaType;

    static {
        // The table is sized to every constant, so constants not listed keep the default 0.
        final int[] mapping = new int[MediaType.values().length];
        // Catching `NoSuchFieldError` lets the table still load when a constant is absent at run
        // time, leaving that entry unset.
        try {
            mapping[MediaType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MediaType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$audio$MediaType = mapping;
    }
}
