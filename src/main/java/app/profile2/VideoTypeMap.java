/*
 * Builds a table from VideoListType ordinals to switch case numbers: UPLOADED_VIDEO maps to 1,
 * DRAFT_VIDEO to 2 and LIKED_VIDEO to 3.
 */
package app.profile2;

import app.profile.videos.VideoListType;

public abstract class VideoTypeMap {
    public static final int[] $SwitchMap$app$profile$videos$VideoListType;

    static {
        // Sized to cover every enum constant; constants not set below keep 0, and a constant
        // missing at run time is skipped by its NoSuchFieldError catch.
        int[] iArr = new int[VideoListType.values().length];
        try {
            iArr[VideoListType.UPLOADED_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[VideoListType.DRAFT_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[VideoListType.LIKED_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$profile$videos$VideoListType = iArr;
    }
}
