package app.effects7;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.UUID;

/**
 * Missing from the first commit: the video SDK's music track (the track an editor or camera session plays and
 * a draft keeps), as its callers build it (id, title, source uri, subtitle, start and end on the source) and
 * hand it through intents and arguments.
 */
public final class MusicTrack implements Parcelable {
    public static final Parcelable.Creator<MusicTrack> CREATOR = new Parcelable.Creator<MusicTrack>() {
        @Override
        public MusicTrack createFromParcel(Parcel in) {
            return new MusicTrack((UUID) in.readSerializable(), in.readString(), in.readParcelable(Uri.class.getClassLoader()),
                    in.readString(), in.readLong(), in.readLong());
        }

        @Override
        public MusicTrack[] newArray(int size) {
            return new MusicTrack[size];
        }
    };

    public final UUID uuid;
    public final String title;
    public final Uri uri;
    public final String subtitle;
    public final long startMs;
    public final long endMs;

    public MusicTrack(UUID uuid, String title, Uri uri, String subtitle, long startMs, long endMs) {
        this.uuid = uuid;
        this.title = title;
        this.uri = uri;
        this.subtitle = subtitle;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /** Whether the picker handed a part of the track (an end after its start): the music editor takes that length as it is. */
    public boolean hasPresetDuration() {
        return endMs > startMs;
    }

    public long presetDurationMs() {
        return endMs - startMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(uuid);
        out.writeString(title);
        out.writeParcelable(uri, flags);
        out.writeString(subtitle);
        out.writeLong(startMs);
        out.writeLong(endMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicTrack)) {
            return false;
        }
        MusicTrack track = (MusicTrack) other;
        return startMs == track.startMs && endMs == track.endMs && Objects.equals(uuid, track.uuid)
                && Objects.equals(title, track.title) && Objects.equals(uri, track.uri)
                && Objects.equals(subtitle, track.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, title, uri, subtitle, startMs, endMs);
    }
}
