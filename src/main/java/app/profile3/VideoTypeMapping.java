/*
 * Lookup table from VideoIconType ordinals to switch case numbers: UPLOADED_VIDEO maps to 1,
 * DRAFT_VIDEO to 2, LIKED_VIDEO to 3, and any other ordinal reads 0. Each assignment sits in its
 * own try, so a constant missing at run time leaves only its own slot at 0.
 */
package app.profile3;

import app.feed.compose.VideoIconType;

public abstract class VideoTypeMapping {
    public static final int[] $SwitchMap$app$feed$compose$VideoIconType;

    static {
        int[] ordinals = new int[VideoIconType.values().length];
        try {
            ordinals[VideoIconType.UPLOADED_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoIconType.DRAFT_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[VideoIconType.LIKED_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$feed$compose$VideoIconType = ordinals;
    }
}
