/*
 * Holds the gallery pager's settings as a `Parcelable` value object: which media kinds are
 * allowed, the item limits and the processing mode. It travels through a fragment arguments
 * bundle. `equals` and `hashCode` both use all five fields, so equal objects hash alike.
 * `writeToParcel` fixes the field order that the shared `CREATOR` must read back.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;
import app.haptics.ProcessingMode;
import util.HashCodes;

public final class GalleryPagerArgs implements Parcelable {
    /**
     * `CREATOR` must read the fields in exactly the order `writeToParcel` writes them, or restored
     * instances get mixed-up values.
     */
    public static final Creator<GalleryPagerArgs> CREATOR = new MediaParcelCreator(7);
    public final boolean supportsImage;
    public final boolean supportsVideo;
    public final int maxItems;
    public final int minItems;
    public final ProcessingMode mode;
    
    /**
     * The parameter order is `supportsVideo` and then `supportsImage`, which is the reverse of the
     * field declaration order. Positional calls must follow the constructor.
     */
    public GalleryPagerArgs(final boolean supportsVideo, final boolean supportsImage, final int maxItems, final int minItems, final ProcessingMode mode) {
        eg.c_2.E(mode, "mode");
        super();
        this.supportsVideo = supportsVideo;
        this.supportsImage = supportsImage;
        this.maxItems = maxItems;
        this.minItems = minItems;
        this.mode = mode;
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryPagerArgs)) {
            return false;
        }
        final GalleryPagerArgs galleryPagerArgs = (GalleryPagerArgs)o;
        return this.supportsVideo == galleryPagerArgs.supportsVideo && this.supportsImage == galleryPagerArgs.supportsImage && this.maxItems == galleryPagerArgs.maxItems && this.minItems == galleryPagerArgs.minItems && this.mode == galleryPagerArgs.mode;
    }
    
    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0. For example, video true and image false gives 31 and then
        // (31 + 0) * 31 = 961, before the two limits are folded in.
        int result = (this.supportsVideo ? 1 : 0) * 31;
        result = (result + (this.supportsImage ? 1 : 0)) * 31;
        result = HashCodes.combine(this.maxItems, result, 31);
        result = HashCodes.combine(this.minItems, result, 31);
        return this.mode.hashCode() + result;
    }
    
    @Override
    public String toString() {
        final boolean supportsVideo = this.supportsVideo;
        final StringBuilder sb = new StringBuilder();
        sb.append("GalleryPagerArgs(supportsVideo=");
        sb.append(supportsVideo);
        sb.append(", supportsImage=");
        sb.append(this.supportsImage);
        sb.append(", maxItems=");
        sb.append(this.maxItems);
        sb.append(", minItems=");
        sb.append(this.minItems);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        eg.c_2.E(parcel, "out");
        // Booleans are written as ints 1 and 0, since the same order and width must be read back.
        parcel.writeInt(this.supportsVideo ? 1 : 0);
        parcel.writeInt(this.supportsImage ? 1 : 0);
        parcel.writeInt(this.maxItems);
        parcel.writeInt(this.minItems);
        // The mode is written by constant name rather than by ordinal. Reordering the enum leaves
        // the written form unchanged, but renaming a constant changes it.
        parcel.writeString(this.mode.name());
    }
}
