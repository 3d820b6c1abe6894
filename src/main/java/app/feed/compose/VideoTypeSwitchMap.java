/*
 * Builds a table from VideoIconType ordinals to case numbers 1, 2 and 3 for enum switches; each
 * store has its own try, so a constant missing at run time leaves its slot 0.
 */
package app.feed.compose;

public abstract class VideoTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[VideoIconType.values().length];
        try {
            iArr[VideoIconType.UPLOADED_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VideoIconType.DRAFT_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[VideoIconType.LIKED_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
