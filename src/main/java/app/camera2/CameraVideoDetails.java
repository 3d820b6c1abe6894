/*
 * Describes one recorded clip as a VideoSource whose values are all fixed except a settable
 * thumbnail URI. The constructor fixes rotation 0, MIME type video/mp4, a play range from 0 to the
 * duration and an additional audio volume of 1.0. A bit mask chooses defaults for the source type
 * and the thumbnail. equals, hashCode and toString cover all thirteen fields in the same order.
 */
package app.camera2;

import android.net.Uri;

import app.audio.VideoSource;
import app.haptics.RecordingSource;
import app.collect.CastAndTextUtils;
import hashing.HashUtils;

import com.fenriro.sdk.core.Rotation;
import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class CameraVideoDetails implements VideoSource {
    public final boolean containsAudio;
    public final long durationMs;
    public final long playFromMs;
    public final long playToMs;
    public final float speed;
    public final boolean pipApplied;
    public final float additionalAudioSourceVolume;
    public final Rotation rotation;

    public final RecordingSource type;

    public final Uri sourceUri;
    public final String mimeType;
    public final Uri additionalAudioSourceUri;
    public Uri imageSourceUri;

    /**
     * Bit 128 of i replaces recordingSource with CAMERA and bit 256 replaces uri2 with null; other
     * bits are ignored. For example, i = 384 yields type CAMERA and no thumbnail whatever was
     * passed, while i = 0 keeps both arguments.
     */
    public CameraVideoDetails(long j, float f, Uri uri, RecordingSource recordingSource, Uri uri2, boolean z, Uri uri3, boolean z2, int i) {
        Rotation rotation = Rotation.ROTATION_0;
        RecordingSource recordingSource2 = (i & 128) != 0 ? RecordingSource.CAMERA : recordingSource;
        Uri uri4 = (i & 256) != 0 ? null : uri2;
        // The null checks run on the values actually stored, after defaults are applied, so a null
        // recordingSource passes when bit 128 is set.
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        Intrinsics.checkNotNullParameter(recordingSource2, "type");
        this.durationMs = j;
        this.speed = f;
        this.sourceUri = uri;
        this.mimeType = "video/mp4";
        this.playFromMs = 0L;
        // The play range always spans the whole clip, so a 5000 ms clip plays from 0 to 5000.
        this.playToMs = j;
        this.rotation = rotation;
        this.type = recordingSource2;
        this.pipApplied = z;
        this.additionalAudioSourceUri = uri3;
        this.additionalAudioSourceVolume = 1.0f;
        this.containsAudio = z2;
        this.imageSourceUri = uri4;
    }

    @Override

    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override

    public boolean isValid() {
        // Returns the containsAudio flag as given to the constructor.
        return this.containsAudio;
    }


    @Override
    public void setThumbnailUri(Uri database) {
        // This is the only mutable field. Because equals and hashCode include it, changing it
        // changes the hash, so an instance must not be changed while it is held as a hash key.
        this.imageSourceUri = database;
    }

    @Override
    public boolean isReversed() {
        // Returns the pipApplied flag.
        return pipApplied;
    }

    @Override
    public long getStartTimeMs() {
        return playFromMs;
    }

    @Override
    public long getEndTimeMs() {
        return playToMs;
    }

    @Override
    public Uri getPreviewUri() {
        // Returns the additional audio source URI given at construction.
        return additionalAudioSourceUri;
    }

    @Override
    public String getTitle() {
        // Returns the MIME type, which is always video/mp4.
        return mimeType;
    }    @Override
    public Rotation getRotation() {
        return rotation;
    }

    @Override
    public Uri getSourceUri() {
        return sourceUri;
    }

    @Override

    public final boolean equals(Object other) {
        // Compares every field, using Float.compare for floats, so NaN equals NaN and 0.0 differs
        // from -0.0.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraVideoDetails)) {
            return false;
        }
        CameraVideoDetails camera2 = (CameraVideoDetails) other;
        if (this.durationMs != camera2.durationMs) {
            return false;
        }
        if (Float.compare(this.speed, camera2.speed) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUri, camera2.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, camera2.mimeType)) {
            return false;
        }
        if (this.playFromMs != camera2.playFromMs) {
            return false;
        }
        if (this.playToMs != camera2.playToMs) {
            return false;
        }
        if (this.rotation != camera2.rotation) {
            return false;
        }
        if (this.type != camera2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSourceUri, camera2.imageSourceUri)) {
            return false;
        }
        if (this.pipApplied != camera2.pipApplied) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalAudioSourceUri, camera2.additionalAudioSourceUri)) {
            return false;
        }
        if (Float.compare(this.additionalAudioSourceVolume, camera2.additionalAudioSourceVolume) != 0) {
            return false;
        }
        return this.containsAudio == camera2.containsAudio;
    }

    @Override

    public final float getSpeed() {
        return this.speed;
    }



    @Override

    public final RecordingSource getType() {
        return this.type;
    }

    @Override
    public Uri getThumbnailUri() {
        return imageSourceUri;
    }

    @Override

    public final float getVolume() {
        return this.additionalAudioSourceVolume;
    }

    @Override
    public int hashCode() {
        // Folds the fields into the hash in the same order as equals, with multiplier 31, so equal
        // instances hash the same. A null thumbnail contributes 0, and each boolean contributes 1
        // or 0.
        int hashCode = Long.hashCode(this.durationMs) * 31;
        int b = HashUtils.hashFloat(this.speed, hashCode, 31);
        int b2 = s4_2.b(this.sourceUri, b, 31);
        int b3 = CastAndTextUtils.hashString(this.mimeType, b2, 31);
        int c = HashUtils.hashLong(this.playToMs, HashUtils.hashLong(this.playFromMs, b3, 31), 31);
        int hashCode2 = this.rotation.hashCode();
        int iHashCode = (this.type.hashCode() + ((hashCode2 + c) * 31)) * 31;
        Uri uri = this.imageSourceUri;
        int i = (iHashCode + (uri == null ? 0 : uri.hashCode())) * 31;
        int i3 = (i + (this.pipApplied ? 1 : 0)) * 31;
        int b4 = s4_2.b(this.additionalAudioSourceUri, i3, 31);
        int bV = HashUtils.hashFloat(this.additionalAudioSourceVolume, b4, 31);
        return bV + (this.containsAudio ? 1 : 0);
    }

    @Override

    public final String toString() {
        // Lists all thirteen fields in the equals order and closes with a parenthesis.
        StringBuilder sb = new StringBuilder("CameraVideoDetails(durationMs=");
        sb.append(this.durationMs);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", playFromMs=");
        sb.append(this.playFromMs);
        sb.append(", playToMs=");
        sb.append(this.playToMs);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", imageSourceUri=");
        sb.append(this.imageSourceUri);
        sb.append(", pipApplied=");
        sb.append(this.pipApplied);
        sb.append(", additionalAudioSourceUri=");
        sb.append(this.additionalAudioSourceUri);
        sb.append(", additionalAudioSourceVolume=");
        sb.append(this.additionalAudioSourceVolume);
        sb.append(", containsAudio=");
        return CastAndTextUtils.appendBoolAndChar(sb, this.containsAudio, ')');
    }
}
