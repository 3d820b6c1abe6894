/*
 * Maps three video categories to drawable resources, and each constant stores its resource id at
 * construction. The shared entries object is built once from values() when the enum class
 * initializes.
 */
package app.feed.compose;

import com.app.ellatro.R;

import kotlin.enums.EnumEntries;

public enum VideoIconType {
    UPLOADED_VIDEO(R.drawable.ic_uploaded_video),
    DRAFT_VIDEO(R.drawable.ic_draft_video),
    LIKED_VIDEO(R.drawable.ic_favorite_video);

    private static final EnumEntries entries;
    private final int drawableResId;

    static {
        entries = com.bumptech.glide.c_2.H(values());
    }

    VideoIconType(int i) {
        this.drawableResId = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getDrawableResId() {
        return this.drawableResId;
    }
}
