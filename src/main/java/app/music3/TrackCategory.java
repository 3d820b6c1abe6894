/*
 * Parcelable node of the category tree: an id, title, CATEGORY/GROUPS/TRACKS type, image uri and
 * an optional parent, forming a chain back to the root. findOfType climbs that chain.
 * writeToParcel, equals, hashCode and toString all recurse through it, so their cost grows with
 * depth.
 */
package app.music3;

import app.collect.CastAndTextUtils;
import app.parcel.ParcelCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class TrackCategory implements Parcelable {
    /**
     * Returns this node if its type matches, otherwise asks the parent, so the nearest match wins;
     * it returns null once the root is passed. For a channel under a group, a category and the
     * synthetic root, findOfType(CATEGORY) returns the category, not the root.
     */
    public final TrackCategory findOfType(TrackCategoryType trackCategoryType) {
        eg.c_2.E(trackCategoryType, "type");
        TrackCategoryType trackCategoryType2 = this.type;
        if (trackCategoryType2 == trackCategoryType) {
            return this;
        }
        TrackCategory trackCategory = this.parent;
        if (trackCategory != null) {
            return trackCategory.findOfType(trackCategoryType);
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        eg.c_2.E(out, "out");
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.type.name());
        out.writeParcelable(this.imageUri, flags);
        TrackCategory trackCategory = this.parent;
        // A 0 or 1 marker comes before the parent, so a reader knows whether another nested
        // TrackCategory follows. A channel writes itself, 1, its group, 1, the category, 1, the
        // root, then 0.
        if (trackCategory == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            trackCategory.writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<TrackCategory> CREATOR = new ParcelCreator(23);
    public final int id;
    public final String title;
    public final TrackCategoryType type;
    public final Uri imageUri;
    /**
     * Final and set only in the constructor, so a node cannot be its own ancestor and the
     * recursive methods always end.
     */
    public final TrackCategory parent;

    public TrackCategory(int id, String title, TrackCategoryType type, Uri imageUri, TrackCategory parent) {
        eg.c_2.E(title, "title");
        eg.c_2.E(type, "type");
        eg.c_2.E(imageUri, "imageUri");
        this.id = id;
        this.title = title;
        this.type = type;
        this.imageUri = imageUri;
        this.parent = parent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackCategory)) {
            return false;
        }
        TrackCategory trackCategory = (TrackCategory) other;
        if (this.id != trackCategory.id) {
            return false;
        }
        if (!eg.c_2.v(this.title, trackCategory.title)) {
            return false;
        }
        if (this.type != trackCategory.type) {
            return false;
        }
        if (!eg.c_2.v(this.imageUri, trackCategory.imageUri)) {
            return false;
        }
        return eg.c_2.v(this.parent, trackCategory.parent);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        int hash = CastAndTextUtils.hashStringInt(this.title, hashCode, 31);
        int hashCode2 = (this.type.hashCode() + hash) * 31;
        int hash2 = s4_2.b(this.imageUri, hashCode2, 31);
        TrackCategory trackCategory = this.parent;
        return hash2 + (trackCategory == null ? 0 : trackCategory.hashCode());
    }

    @Override
    public final String toString() {
        return "TrackCategory(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", imageUri=" + this.imageUri + ", parent=" + this.parent + ')';
    }
}
