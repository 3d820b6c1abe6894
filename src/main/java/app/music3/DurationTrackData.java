/*
 * Immutable value for one audio track that can be sent through an Android Parcel. It holds an id,
 * title, content uri, length, a LOCAL or REMOTE source, an optional subtitle and image url, and a
 * fromMs/toMs pair. writeToParcel flattens these nine fields in a fixed order and CREATOR rebuilds
 * them. equals, hashCode and toString each cover the same nine fields, so two instances are equal
 * only when every field matches.
 */
package app.music3;

import app.collect.CastAndTextUtils;
import hashing.HashUtils;
import app.parcel.ParcelCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.UUID;

public final class DurationTrackData implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        eg.c_2.E(out, "out");
        // Fields go out in declaration order: id as Serializable, then title, uri, durationMs,
        // source, subtitle, imageUrl, fromMs and toMs. Whatever reads the parcel must take them
        // back in exactly this sequence, so a new field needs a matching position on both sides.
        out.writeSerializable(this.id);
        out.writeString(this.title);
        out.writeParcelable(this.uri, flags);
        out.writeLong(this.durationMs);
        // The source is stored as its constant name, so renaming a TrackSource constant changes
        // the text written here.
        out.writeString(this.source.name());
        out.writeString(this.subtitle);
        out.writeString(this.imageUrl);
        out.writeLong(this.fromMs);
        out.writeLong(this.toMs);
    }

    public static final Parcelable.Creator<DurationTrackData> CREATOR = new ParcelCreator(22);
    public final UUID id;
    public final String title;
    public final Uri uri;
    public final long durationMs;
    public final TrackSource source;
    public final String subtitle;
    public final String imageUrl;
    public final long fromMs;

    public final long toMs;

    /**
     * Bit 64 of mask decides whether imageUrl is kept: mask 64 stores null, mask 0 keeps the given
     * url, and no other bit is read. fromMs and toMs are always 0 through this constructor.
     */
    public DurationTrackData(UUID id, String title, Uri uri, long durationMs, TrackSource source, String subtitle, String imageUrl, int mask) {
        this(id, title, uri, durationMs, source, subtitle, (mask & 64) != 0 ? null : imageUrl, 0L, 0L);
    }

    /**
     * Both constructors end here. id, title, uri and source are each passed to eg.c_2.E with their
     * names before assignment, while subtitle and imageUrl are stored as given and may be null.
     */
    public DurationTrackData(UUID id, String title, Uri uri, long durationMs, TrackSource source, String subtitle, String imageUrl, long fromMs, long toMs) {
        eg.c_2.E(id, "id");
        eg.c_2.E(title, "title");
        eg.c_2.E(uri, "uri");
        eg.c_2.E(source, "source");
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.durationMs = durationMs;
        this.source = source;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.fromMs = fromMs;
        this.toMs = toMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationTrackData)) {
            return false;
        }
        DurationTrackData that = (DurationTrackData) other;
        if (!eg.c_2.v(this.id, that.id)) {
            return false;
        }
        if (!eg.c_2.v(this.title, that.title)) {
            return false;
        }
        if (!eg.c_2.v(this.uri, that.uri)) {
            return false;
        }
        if (this.durationMs != that.durationMs) {
            return false;
        }
        // source is an enum, so comparing by reference is enough.
        if (this.source != that.source) {
            return false;
        }
        if (!eg.c_2.v(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!eg.c_2.v(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (this.fromMs != that.fromMs) {
            return false;
        }
        return this.toMs == that.toMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        hashCode = CastAndTextUtils.hashStringInt(this.title, hashCode, 31);
        int hash = HashUtils.hashLong(this.durationMs, s4_2.b(this.uri, hashCode, 31), 31);
        int hashCode2 = (this.source.hashCode() + hash) * 31;
        String str = this.subtitle;
        int result = 0;
        // A null subtitle or imageUrl contributes 0 to the running sum before the next multiply by
        // 31.
        hashCode2 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        if (str2 != null) {
            result = str2.hashCode();
        }
        return Long.hashCode(this.toMs) + HashUtils.hashLong(this.fromMs, (hashCode2 + result) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DurationTrackData(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", fromMs=");
        sb.append(this.fromMs);
        sb.append(", toMs=");
        sb.append(this.toMs);
        sb.append(')');
        return sb.toString();
    }
}
