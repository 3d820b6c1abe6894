/*
 * Converts TextColor into resource ids: the constructor lists the resource ids of the available
 * colors in order, plus the default color's id, and getPairColorRes maps a resource id to its
 * partner's id.
 */
package text.overlay;

import java.util.ArrayList;

import app.checks.NullChecks;

public final class TextColorPalette {
    public final ArrayList colorResources;
    public final int defaultColorRes;

    /**
     * Scans all fifteen constants for the first color with a matching id; an id with no match
     * falls back to WHITE's pair, giving BLACK's resource for false and TRANSPARENT's for true.
     */
    public static int getPairColorRes(int colorRes, boolean isForegroundColor) {
        TextColor.Companion.getClass();
        TextColor textColor = TextColor.DEFAULT_FOREGROUND;
        NullChecks.checkParameter(textColor, "defaultColor");
        for (TextColor color : TextColor.values()) {
            if (color.getColorRes() == colorRes) {
                return (color != null ? color : textColor).getPairColor(isForegroundColor).getColorRes();
            }
        }
        return textColor.getPairColor(isForegroundColor).getColorRes();
    }

    public TextColorPalette() {
        TextColor.Companion.getClass();
        TextColor[] colors = TextColor.availableColors;
        // The list holds boxed Integer resource ids in availableColors order, so an index into it
        // matches an index into that array.
        ArrayList list = new ArrayList(colors.length);
        for (TextColor textColor : colors) {
            list.add(Integer.valueOf(textColor.getColorRes()));
        }
        this.colorResources = list;
        TextColor.Companion.getClass();
        this.defaultColorRes = TextColor.DEFAULT_FOREGROUND.getColorRes();
    }
}
