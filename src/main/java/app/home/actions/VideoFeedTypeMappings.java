/*
 * Builds a lookup from each VIDEO_FEED_TYPE ordinal to a small case number: 1 for FOLLOWING, 2 for
 * FOR_YOU, and 0 for any other constant.
 */
package app.home.actions;

import com.ellatro.core.util.VIDEO_FEED_TYPE;

public abstract class VideoFeedTypeMappings {
    public static final int[] $SwitchMap$com$ellatro$core$util$VIDEO_FEED_TYPE;

    static {
        int[] iArr = new int[VIDEO_FEED_TYPE.values().length];
        // Enum constants missing at runtime are skipped.
        try {
            iArr[VIDEO_FEED_TYPE.FOLLOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VIDEO_FEED_TYPE.FOR_YOU.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$ellatro$core$util$VIDEO_FEED_TYPE = iArr;
    }
}
