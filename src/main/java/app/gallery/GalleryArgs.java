/*
 * An immutable Parcelable that bundles a gallery screen's launch settings: the processing mode,
 * whether several items may be chosen, and which media type is listed. writeToParcel writes mode
 * by name, then multiChoice as 0 or 1, then the media type by name. MediaParcelCreator(6) reads
 * them back and must consume the same order.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;
import app.haptics.ProcessingMode;

import eg.c_2;

public final class GalleryArgs implements Parcelable {

    public static final Parcelable.Creator<GalleryArgs> CREATOR = new MediaParcelCreator(6);

    public final ProcessingMode mode;

    public final boolean multiChoice;

    public final GalleryMediaType galleryMediaType;

    public GalleryArgs(ProcessingMode processingMode, boolean multiChoice, GalleryMediaType galleryMediaType) {

        c_2.E(processingMode, "mode");
        c_2.E(galleryMediaType, "galleryMediaType");
        this.mode = processingMode;
        this.multiChoice = multiChoice;
        this.galleryMediaType = galleryMediaType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object)
            return true;
        if (!(object instanceof GalleryArgs))
            return false;
        GalleryArgs args = (GalleryArgs) object;

        ProcessingMode processingMode = args.mode;

        // Enum constants are singletons, so an identity comparison is enough here and for
        // galleryMediaType.
        if (this.mode != processingMode) {
            return false;
        }
        if (this.multiChoice != args.multiChoice)
            return false;
        else return galleryMediaType == args.galleryMediaType;
    }

    @Override
    public final int hashCode() {

        int i = this.mode.hashCode() * 31;
        int multiChoiceState = 0;
        if (this.multiChoice) {
            multiChoiceState = 1;
        }

        // Standard 31-multiplier combination: with mode hash m and media hash g, multiChoice true
        // gives (m*31 + 1)*31 + g. Overflow wraps silently.
        return galleryMediaType.hashCode() + ((i + multiChoiceState) * 31);
    }

    @Override
    public final String toString() {

        StringBuilder stringBuilder = new StringBuilder("GalleryArgs(mode=");

        stringBuilder.append(this.mode);
        stringBuilder.append(", supportsMultiChoice=");
        stringBuilder.append(this.multiChoice);
        stringBuilder.append(", galleryMediaType=");
        stringBuilder.append(this.galleryMediaType);
        stringBuilder.append(")");

        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {

        c_2.E(dest, "out");
        // Writing name() ties the parcel to the constant names, so renaming a ProcessingMode or
        // GalleryMediaType constant stops older parcels from being restored.
        dest.writeString(this.mode.name());
        dest.writeInt(this.multiChoice ? 1 : 0);
        dest.writeString(this.galleryMediaType.name());
    }
}
