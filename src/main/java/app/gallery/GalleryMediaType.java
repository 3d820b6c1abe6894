/*
 * Lists which media a gallery shows; each constant holds the MediaType values it covers and a
 * plural resource for its selection caption. EMPTY covers no types and has resource 0, for which
 * buildSelectionText returns an empty string.
 */
package app.gallery;

import android.content.Context;
import android.content.res.Resources;

import app.audio.MediaType;
import app.util2.CommonUtils;

import eg.c_2;

import java.util.ArrayList;
import java.util.Arrays;

public enum GalleryMediaType {
    VIDEO(CommonUtils.arrayListOfItems(new MediaType[]{MediaType.Video}), 2131886086),
    IMAGE(CommonUtils.arrayListOfItems(new MediaType[]{MediaType.Image}), 2131886084),
    MIX(CommonUtils.arrayListOfItems(new MediaType[]{MediaType.Image, MediaType.Video}), 2131886085),
    EMPTY(new ArrayList(), 0);

    private final int selectionPluralRes;
    /**
     * getMediaTypes returns this same list object, so a change made through it affects the
     * constant for the whole process.
     */
    private final ArrayList<MediaType> mediaTypes;

    GalleryMediaType(ArrayList<MediaType> mediaTypes, int selectionPluralRes) {
        this.mediaTypes = mediaTypes;
        this.selectionPluralRes = selectionPluralRes;
    }

    public final ArrayList<MediaType> getMediaTypes() {
        return this.mediaTypes;
    }

    // Formats the plural selection text for the given count; empty when no plural resource is set.
    public final String buildSelectionText(Context context, int count) {
        c_2.E(context, "context");
        if (this.selectionPluralRes == 0) return "";
        Resources resources = context.getResources();
        int pluralRes = this.selectionPluralRes;
        // The count both chooses the plural form and fills the format placeholder, so count 3
        // picks the form for 3 and prints 3 in it; String.format uses the default locale.
        CharSequence pluralText = resources.getQuantityText(pluralRes, count);
        return String.format(pluralText.toString(), Arrays.copyOf(new Object[] { count }, 1));
    }
}
