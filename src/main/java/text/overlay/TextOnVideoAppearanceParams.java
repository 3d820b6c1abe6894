/*
 * Holds, unchanged after construction, how a text overlay looks: its text, alignment, two color
 * resources, typeface index, fill flag, font name and caption flag. equals, hashCode and toString
 * cover all eight fields in the same order. writeToParcel writes them in a fixed order, which the
 * reader must follow to rebuild the object. copy makes a changed copy, choosing each field by a
 * bit mask.
 */
package text.overlay;

import app.audio.MediaParcelCreator;
import app.checks.NullChecks;
import app.collect.CastAndTextUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextOnVideoAppearanceParams implements Parcelable {
    public final int alignmentType;
    public final int backgroundColorRes;
    public final int foregroundColorRes;
    public final boolean isCaptionEffect;
    public final boolean isTextFillBackground;
    public final String text;
    public final String textFontName;
    public final int typefaceIndex;

    /**
     * Values written by writeToParcel must be read back in its exact field order.
     */
    public static final Creator CREATOR = new MediaParcelCreator(28);

    /**
     * The parameter order (fill flag first, text and font name last) differs from the field and
     * parcel order, so callers must match by position.
     */
    public TextOnVideoAppearanceParams(boolean isTextFillBackground, int alignmentType, int foregroundColorRes, int backgroundColorRes, int typefaceIndex, boolean isCaptionEffect, String text, String textFontName) {
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(textFontName, "textFontName");
        this.text = text;
        this.alignmentType = alignmentType;
        this.foregroundColorRes = foregroundColorRes;
        this.backgroundColorRes = backgroundColorRes;
        this.typefaceIndex = typefaceIndex;
        this.isTextFillBackground = isTextFillBackground;
        this.textFontName = textFontName;
        this.isCaptionEffect = isCaptionEffect;
    }

    /**
     * A set bit in the mask keeps the source's value and a clear bit takes the argument: 1 text, 2
     * alignment, 4 foreground, 8 background, 16 typeface, 32 fill. Mask 62 keeps everything except
     * the text, and mask 0 takes every argument.
     */
    public static TextOnVideoAppearanceParams copy(TextOnVideoAppearanceParams source, String text, int alignmentType, int foregroundColorRes, int backgroundColorRes, int typefaceIndex, boolean isTextFillBackground, int mask) {
        String newText = (mask & 1) != 0 ? source.text : text;
        int newAlignmentType = (mask & 2) != 0 ? source.alignmentType : alignmentType;
        int newForegroundColorRes = (mask & 4) != 0 ? source.foregroundColorRes : foregroundColorRes;
        int newBackgroundColorRes = (mask & 8) != 0 ? source.backgroundColorRes : backgroundColorRes;
        int newTypefaceIndex = (mask & 16) != 0 ? source.typefaceIndex : typefaceIndex;
        boolean newTextFillBackground = (mask & 32) != 0 ? source.isTextFillBackground : isTextFillBackground;
        // The font name and the caption flag cannot be changed by copy and always come from the
        // source.
        String fontName = source.textFontName;
        boolean captionEffect = source.isCaptionEffect;
        source.getClass();
        NullChecks.checkParameter(newText, "text");
        NullChecks.checkParameter(fontName, "textFontName");
        return new TextOnVideoAppearanceParams(newTextFillBackground, newAlignmentType, newForegroundColorRes, newBackgroundColorRes, newTypefaceIndex, captionEffect, newText, fontName);
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Two values are equal only if all eight fields match; text and font name are compared through
     * NullChecks.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOnVideoAppearanceParams)) {
            return false;
        }
        TextOnVideoAppearanceParams other = (TextOnVideoAppearanceParams) obj;
        if (!NullChecks.areEqual(this.text, other.text)) {
            return false;
        }
        if (this.alignmentType != other.alignmentType) {
            return false;
        }
        if (this.foregroundColorRes != other.foregroundColorRes) {
            return false;
        }
        if (this.backgroundColorRes != other.backgroundColorRes) {
            return false;
        }
        if (this.typefaceIndex != other.typefaceIndex) {
            return false;
        }
        if (this.isTextFillBackground != other.isTextFillBackground) {
            return false;
        }
        if (!NullChecks.areEqual(this.textFontName, other.textFontName)) {
            return false;
        }
        if (this.isCaptionEffect != other.isCaptionEffect) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with a multiplier of 31 in the order equals checks them, with each boolean
     * counted as 1 or 0, so equal objects get equal hashes.
     */
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int result = CastAndTextUtils.hashInts(this.typefaceIndex, CastAndTextUtils.hashInts(this.backgroundColorRes, CastAndTextUtils.hashInts(this.foregroundColorRes, CastAndTextUtils.hashInts(this.alignmentType, hashCode, 31), 31), 31), 31);
        int fill = this.isTextFillBackground ? 1 : 0;
        return CastAndTextUtils.hashStringInt(this.textFontName, (result + fill) * 31, 31) + (this.isCaptionEffect ? 1 : 0);
    }

    /**
     * Lists the fields in the same order as equals and closes with ')'.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextOnVideoAppearanceParams(text=");
        sb.append(this.text);
        sb.append(", alignmentType=");
        sb.append(this.alignmentType);
        sb.append(", foregroundColorRes=");
        sb.append(this.foregroundColorRes);
        sb.append(", backgroundColorRes=");
        sb.append(this.backgroundColorRes);
        sb.append(", typefaceIndex=");
        sb.append(this.typefaceIndex);
        sb.append(", isTextFillBackground=");
        sb.append(this.isTextFillBackground);
        sb.append(", textFontName=");
        sb.append(this.textFontName);
        sb.append(", isCaptionEffect=");
        return CastAndTextUtils.appendBoolAndChar(sb, this.isCaptionEffect, ')');
    }

    /**
     * Writes the booleans as 1 or 0 ints; the order is text, alignment, foreground, background,
     * typeface, fill, font, caption.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        NullChecks.checkParameter(parcel, "out");
        parcel.writeString(this.text);
        parcel.writeInt(this.alignmentType);
        parcel.writeInt(this.foregroundColorRes);
        parcel.writeInt(this.backgroundColorRes);
        parcel.writeInt(this.typefaceIndex);
        parcel.writeInt(this.isTextFillBackground ? 1 : 0);
        parcel.writeString(this.textFontName);
        parcel.writeInt(this.isCaptionEffect ? 1 : 0);
    }
}
