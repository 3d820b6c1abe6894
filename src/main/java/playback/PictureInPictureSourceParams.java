/*
 * Describes a picture-in-picture source by its URI and a playback volume that starts at 1.0. EMPTY
 * is a shared instance built on Uri.EMPTY.
 */
package playback;

import android.net.Uri;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PictureInPictureSourceParams {
    public static final PictureInPictureSourceParams EMPTY;
    /**
     * The volume is mutable and takes part in equals and hashCode. Changing it on an instance
     * already used as a hash key breaks lookups, and changing it on the shared EMPTY affects every
     * user of EMPTY.
     */
    public float playbackVolume;
    public final Uri uri;

    public PictureInPictureSourceParams(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.playbackVolume = 1.0f;
    }

    static {
        Uri URI = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(URI, "EMPTY");
        EMPTY = new PictureInPictureSourceParams(URI);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureInPictureSourceParams)) {
            return false;
        }
        PictureInPictureSourceParams pictureInPictureSourceParams = (PictureInPictureSourceParams) obj;
        // Float.compare treats NaN as equal to NaN, and 0.0 as different from -0.0, unlike ==.
        return Intrinsics.areEqual(this.uri, pictureInPictureSourceParams.uri) && Float.compare(this.playbackVolume, pictureInPictureSourceParams.playbackVolume) == 0;
    }

    public int hashCode() {
        return (this.uri.hashCode() * 31) + Float.hashCode(this.playbackVolume);
    }

    public String toString() {
        return HashUtils.appendFloatChar(new StringBuilder("PictureInPictureSourceParams(uri=").append(this.uri).append(", playbackVolume="), this.playbackVolume, ')');
    }
}
