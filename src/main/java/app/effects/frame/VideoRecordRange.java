/*
 * Describes one clip placed on the timeline: its source, play window, speed, rotation, draw
 * parameters, thumbnail and an extra audio track with its volume. The mask constructor fills in
 * defaults and a fresh random mediaId. copyWith$default builds a changed copy, and both end in the
 * full constructor. Through VideoSource, callers read some fields under other names, such as
 * isValid for containsAudio and isReversed for pipApplied. The same fields drive equals, hashCode,
 * toString and the fixed parcel order.
 */
package app.effects.frame;

import app.audio.MediaParcelCreator;
import app.audio.VideoSource;
import app.collect.CastAndTextUtils;
import app.haptics.RecordingSource;
import hashing.HashUtils;

import media.VideoDrawParams;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.util.UUID;

public final class VideoRecordRange implements android.os.Parcelable, VideoSource {
    public static final Creator<VideoRecordRange> CREATOR = new MediaParcelCreator(17);
    public final Uri additionalAudioSourceUri;
    public final float additionalAudioSourceVolume;
    public final boolean containsAudio;
    public final VideoDrawParams drawParams;
    /**
     * Full length of the source in ms, which the mask constructor uses as the default play end.
     */
    public final long durationMs;
    /**
     * Identity of the clip: random for each mask-built range, and either carried over or replaced
     * in copies.
     */
    public final ParcelUuid mediaId;
    public final String mimeType;
    /**
     * The play window is mutable, so getLengthMs and hashCode follow later edits while a
     * VideoRangeList total computed earlier does not.
     */
    public long playFromMs;
    public long playToMs;
    public final boolean pipApplied;
    public final float speed;
    public final Uri sourceUri;
    public final RecordingSource type;
    public Rotation rotation;
    /**
     * Nullable, unlike the other Uri fields, and changed through setThumbnailUri.
     */
    public Uri imageSourceUri;

    // Bits of mask select default values for the matching arguments
    public VideoRecordRange(long durationMs, float speed2, Uri sourceUri2, String mimeType2, long playFromMs2, long playToMs2, Rotation rotation, RecordingSource type, Uri imageUri, boolean pipApplied, Uri additionalAudioUri, float floatValue, boolean containsAudio2, int mask) {
        // Each call draws a new random UUID, so two ranges built from identical arguments have
        // different mediaIds and are not equal. drawParams comes from Koin rather than from an
        // argument.
        this(
                new ParcelUuid(UUID.randomUUID()),
                durationMs,
                speed2,
                sourceUri2,
                (mask & 0x10) != 0 ?
                        "video/mp4" : mimeType2,
                (mask & 0x20) != 0 ? 0L : playFromMs2,
                (mask & 0x40) != 0 ? durationMs : playToMs2,
                (mask & 0x80) != 0 ? Rotation.ROTATION_0 :
                        rotation,
                (VideoDrawParams) org.koin.java.KoinJavaComponent.get(VideoDrawParams.class, null, null),
                type, (mask & 0x400) != 0 ? null :
                        imageUri, pipApplied, (mask & 0x1000) != 0 ? Uri.EMPTY : additionalAudioUri, (mask & 0x2000) != 0 ? 1.0f : floatValue, containsAudio2
        );

    }

    /**
     * Stores every argument as given, without range checks, so playFromMs above playToMs is
     * accepted and gives a negative length.
     */
    public VideoRecordRange(ParcelUuid mediaId, long durationMs, float speed, Uri sourceUri, String mimeType, long playFromMs, long playToMs, Rotation rotation, VideoDrawParams drawParams, RecordingSource type, Uri imageSourceUri, boolean pipApplied, Uri additionalAudioSourceUri, float additionalAudioSourceVolume, boolean containsAudio) {

        eg.c_2.E(mediaId, "mediaId");
        eg.c_2.E(sourceUri, "sourceUri");
        eg.c_2.E(mimeType, "mimeType");
        eg.c_2.E(rotation, "rotation");
        eg.c_2.E(drawParams, "drawParams");
        eg.c_2.E(type, "type");
        eg.c_2.E(additionalAudioSourceUri, "additionalAudioSourceUri");
        this.mediaId = mediaId;
        this.durationMs = durationMs;
        this.speed = speed;
        this.sourceUri = sourceUri;
        this.mimeType = mimeType;
        this.playFromMs = playFromMs;
        this.playToMs = playToMs;
        this.rotation = rotation;
        this.drawParams = drawParams;
        this.type = type;
        this.imageSourceUri = imageSourceUri;
        this.pipApplied = pipApplied;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.additionalAudioSourceVolume = additionalAudioSourceVolume;
        this.containsAudio = containsAudio;
    }

    /**
     * A set mask bit keeps the range's own value and a clear bit takes the argument: 1 mediaId, 8
     * sourceUri, 0x20 start, 0x40 end, 0x80 rotation, 0x2000 volume. All other fields are always
     * copied. Example: mask 0x2089 with start 500 and end 1500 keeps everything but the window,
     * which becomes 500 to 1500.
     */
    public static VideoRecordRange copyWith$default(VideoRecordRange range, ParcelUuid newMediaId, Uri newSourceUri, long newPlayFromMs, long newPlayToMs, Rotation newRotation, float newVolume, int mask) {
        ParcelUuid mediaId = (mask & 1) != 0 ? range.mediaId : newMediaId;
        long duration = range.durationMs;
        float speed = range.speed;
        Uri sourceUri = (mask & 8) != 0 ? range.sourceUri : newSourceUri;
        String mimeType = range.mimeType;
        long fromTimeMs = (mask & 0x20) != 0 ? range.playFromMs : newPlayFromMs;
        long toTimeMs = (mask & 0x40) != 0 ? range.playToMs : newPlayToMs;
        Rotation rotation = ((mask & 0x80) != 0) ? range.rotation : newRotation;
        VideoDrawParams drawParams = range.drawParams;
        RecordingSource type = range.type;
        Uri imageSourceUri = range.imageSourceUri;
        boolean pipApplied = range.pipApplied;
        Uri additionalAudioUri = range.additionalAudioSourceUri;
        float volume = ((mask & 0x2000) != 0 ? range.additionalAudioSourceVolume : newVolume);
        boolean containsAudio = range.containsAudio;

        // The copy shares the original's drawParams, Uris and other object references rather than
        // duplicating them.
        range.getClass();
        eg.c_2.E(mediaId, "mediaId");
        eg.c_2.E(sourceUri, "sourceUri");
        eg.c_2.E(mimeType, "mimeType");
        eg.c_2.E(rotation, "rotation");
        eg.c_2.E(drawParams, "drawParams");
        eg.c_2.E(type, "type");
        eg.c_2.E(additionalAudioUri, "additionalAudioSourceUri");
        return new VideoRecordRange(mediaId, duration, speed, sourceUri,
                mimeType, fromTimeMs, toTimeMs, rotation, drawParams, type,
                imageSourceUri, pipApplied, additionalAudioUri, volume, containsAudio);
    }

    // VideoSource implementation
    @Override
    public final long getDurationMs() {
        return durationMs;
    }

    @Override
    public final boolean isValid() {
        // Validity here is the containsAudio flag.
        return containsAudio;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoRecordRange)) {
            return false;
        }
        // Unless eg.c_2.v accepts the two mediaIds, the result is false without any other field
        // being checked. Otherwise each remaining field is checked in declaration order, and the
        // first mismatch returns false.
        if (eg.c_2.v(this.mediaId, ((VideoRecordRange) other).mediaId)) {
            if (this.durationMs != ((VideoRecordRange) other).durationMs) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(this.speed, ((VideoRecordRange) other).speed) != 0) {
                return false;
            }
            if (!eg.c_2.v(this.sourceUri, ((VideoRecordRange) other).sourceUri)) {
                return false;
            }
            if (!eg.c_2.v(this.mimeType, ((VideoRecordRange) other).mimeType)) {
                return false;
            }
            if (this.playFromMs != ((VideoRecordRange) other).playFromMs) {
                return false;
            }
            if (this.playToMs != ((VideoRecordRange) other).playToMs) {
                return false;
            }
            // Rotation and type are compared with !=, that is, by reference.
            if (this.rotation != ((VideoRecordRange) other).rotation) {
                return false;
            }
            if (!eg.c_2.v(this.drawParams, ((VideoRecordRange) other).drawParams)) {
                return false;
            }
            if (this.type != ((VideoRecordRange) other).type) {
                return false;
            }
            if (!eg.c_2.v(this.imageSourceUri, ((VideoRecordRange) other).imageSourceUri)) {
                return false;
            }
            if (this.pipApplied != ((VideoRecordRange) other).pipApplied) {
                return false;
            }
            if (!eg.c_2.v(this.additionalAudioSourceUri, ((VideoRecordRange) other).additionalAudioSourceUri)) {
                return false;
            }
            if (Float.compare(this.additionalAudioSourceVolume, ((VideoRecordRange) other).additionalAudioSourceVolume) != 0) {
                return false;
            }
            return this.containsAudio == ((VideoRecordRange) other).containsAudio;
        }
        return false;
    }

    @Override
    public final float getSpeed() {
        return this.speed;
    }

    @Override
    public final boolean isReversed() {
        // Reports pipApplied as the reversed flag.
        return this.pipApplied;
    }

    @Override
    public final Rotation getRotation() {
        return this.rotation;
    }

    @Override
    public final android.net.Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final RecordingSource getType() {
        return this.type;
    }

    @Override
    public final android.net.Uri getThumbnailUri() {
        return this.imageSourceUri;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in in the same order as equals, multiplying the running result by 31
        // between steps.
        int result = this.mediaId.hashCode() * 31;
        result = HashUtils.hashLong(this.durationMs, result, 31);
        result = HashUtils.hashFloat(this.speed, result, 31);
        result = s4_2.b(this.sourceUri, result, 31);
        result = CastAndTextUtils.hashStringInt(this.mimeType, result, 31);
        result = HashUtils.hashLong(this.playFromMs, result, 31);
        result = HashUtils.hashLong(this.playToMs, result, 31);
        result = (this.rotation.hashCode() + result) * 31;
        result = (this.drawParams.hashCode() + result) * 31;
        result = (this.type.hashCode() + result) * 31;
        // imageSourceUri is the only field guarded for null here, and it contributes 0 when
        // absent. Booleans contribute 1 or 0.
        result = (result + (this.imageSourceUri == null ? 0 : this.imageSourceUri.hashCode())) * 31;
        result = (result + (this.pipApplied ? 1 : 0)) * 31;
        result = s4_2.b(this.additionalAudioSourceUri, result, 31);
        result = HashUtils.hashFloat(this.additionalAudioSourceVolume, result, 31);
        return result + (this.containsAudio ? 1 : 0);
    }

    @Override
    public final void setThumbnailUri(android.net.Uri uri) {
        // This changes a field used by equals and hashCode, so a range kept in a hashed collection
        // should be removed before the change and re-added after it.
        this.imageSourceUri = uri;
    }

    @Override
    public final float getVolume() {
        return this.additionalAudioSourceVolume;
    }

    @Override
    public final long getStartTimeMs() {
        return this.playFromMs;
    }

    @Override
    public final long getEndTimeMs() {
        return this.playToMs;
    }

    @Override
    public final android.net.Uri getPreviewUri() {
        // The preview Uri is the extra audio source, which defaults to Uri.EMPTY rather than null.
        return this.additionalAudioSourceUri;
    }

    @Override
    public final java.lang.String getTitle() {
        // The title is the mime type string.
        return this.mimeType;
    }

    public final long getLengthMs() {
        // Length of the play window, not scaled by speed; for example, 2000 to 5000 gives 3000.
        return this.playToMs - this.playFromMs;
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("VideoRecordRange(mediaId=")
                .append(this.mediaId)
                .append(", durationMs=")
                .append(this.durationMs)
                .append(", speed=")
                .append(this.speed)
                .append(", sourceUri=")
                .append(this.sourceUri)
                .append(", mimeType=")
                .append(this.mimeType)
                .append(", playFromMs=")
                .append(this.playFromMs)
                .append(", playToMs=")
                .append(this.playToMs)
                .append(", rotation=")
                .append(this.rotation)
                .append(", drawParams=")
                .append(this.drawParams)
                .append(", type=")
                .append(this.type)
                .append(", imageSourceUri=")
                .append(this.imageSourceUri)
                .append(", pipApplied=")
                .append(this.pipApplied)
                .append(", additionalAudioSourceUri=")
                .append(this.additionalAudioSourceUri)
                .append(", additionalAudioSourceVolume=")
                .append(this.additionalAudioSourceVolume)
                .append(", containsAudio="),
                containsAudio, ')');
    }

    @Override
    public final void writeToParcel(android.os.Parcel out, int flags) {

        eg.c_2.E(out, "out");
        // Fields are written in declaration order, and the reader must consume them in exactly
        // this sequence.
        out.writeParcelable(this.mediaId, flags);
        out.writeLong(this.durationMs);
        out.writeFloat(this.speed);
        out.writeParcelable(this.sourceUri, flags);
        out.writeString(this.mimeType);
        out.writeLong(this.playFromMs);
        out.writeLong(this.playToMs);
        // Rotation and type are written as their constant names, so reading them back needs those
        // same names to exist.
        out.writeString(this.rotation.name());
        // drawParams is written inline, without the class name that writeParcelable would add, so
        // the reader must construct it directly.
        this.drawParams.writeToParcel(out, flags);
        out.writeString(this.type.name());
        out.writeParcelable(this.imageSourceUri, flags);
        // Booleans are written as the ints 1 or 0.
        out.writeInt(this.pipApplied ? 1 : 0);
        out.writeParcelable(this.additionalAudioSourceUri, flags);
        out.writeFloat(this.additionalAudioSourceVolume);
        out.writeInt(this.containsAudio ? 1 : 0);
    }
}
