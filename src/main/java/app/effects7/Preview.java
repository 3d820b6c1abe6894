/*
 * A parcelable, immutable preview made of a content Uri and a Rotation, compared by both fields.
 * EMPTY pairs Uri.EMPTY with ROTATION_0.
 */
package app.effects7;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedParcelCreator;

import com.fenriro.sdk.core.Rotation;

import kotlin.jvm.internal.Intrinsics;

public final class Preview implements Parcelable {

    /**
     * IndexedParcelCreator has to read the uri and then the rotation name, matching writeToParcel.
     */
    public static final Parcelable.Creator<Preview> CREATOR = new IndexedParcelCreator(27);

    public static final Preview EMPTY;

    public final Uri uri;

    public final Rotation rotation;

    static {
        // Built once in static init, so every user shares the same EMPTY instance.
        Uri emptyUri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(emptyUri, "EMPTY");
        EMPTY = new Preview(emptyUri, Rotation.ROTATION_0);
    }

    public Preview(Uri uri, Rotation rotation) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.uri = uri;
        this.rotation = rotation;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preview)) {
            return false;
        }
        Preview preview = (Preview) obj;
        if (!Intrinsics.areEqual(this.uri, preview.uri)) {
            return false;
        }
        return this.rotation == preview.rotation;
    }

    public final int hashCode() {
        // This combines the uri hash times 31 with the rotation hash. Enum hash codes are identity
        // based, so the value can differ between processes.
        return this.rotation.hashCode() + (this.uri.hashCode() * 31);
    }

    public final String toString() {
        return "Preview(uri=" + this.uri + ", rotation=" + this.rotation + ')';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.uri, flags);
        // Rotation is stored by its constant name, so renaming a constant changes what gets
        // written.
        parcel.writeString(this.rotation.name());
    }
}
