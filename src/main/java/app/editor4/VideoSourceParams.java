/*
 * Describes one clip of an edited video: its source URI, the part from fromPositionMs to
 * toPositionMs, its duration, rotation, recording source kind, whether picture-in-picture was
 * applied, an extra audio URI and whether the clip has sound. Equality and hashing cover all nine
 * fields in declaration order.
 */
package app.editor4;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.haptics.RecordingSource;
import com.fenriro.sdk.core.Rotation;

import java.util.Objects;

/**
 * EN: Serializable video source parameters.
 *
 * RU: Параметры источника видео
 */
public final class VideoSourceParams{
    public final Uri sourceUri;

    /**
     * The positions and durationMs are separate stored values; nothing here derives the duration
     * from the two positions or checks that they agree.
     */
    public final long fromPositionMs;
    public final long toPositionMs;
    public final long durationMs;
    public final Rotation rotation;
    public final RecordingSource type;

    public final boolean pipApplied;
    public final Uri additionalAudioSourceUri;
    public final boolean containsAudio;

    public VideoSourceParams(
            @NonNull final Uri sourceUri,
            final long fromPositionMs,
            final long toPositionMs,
            final long durationMs,
            @NonNull final Rotation rotation,
            @NonNull final RecordingSource type,
            final boolean pipApplied,
            @NonNull final Uri additionalAudioSourceUri,
            final boolean containsAudio
    ) {
        this.sourceUri = sourceUri;
        this.fromPositionMs = fromPositionMs;
        this.toPositionMs = toPositionMs;
        this.durationMs = durationMs;
        this.rotation = rotation;
        this.type = type;
        this.pipApplied = pipApplied;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.containsAudio = containsAudio;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoSourceParams)) {
            return false;
        }
        final var o = (VideoSourceParams) other;
        if (!Objects.equals(this.sourceUri, o.sourceUri)) {
            return false;
        } else if (this.fromPositionMs != o.fromPositionMs) {
            return false;
        } else if (this.toPositionMs != o.toPositionMs) {
            return false;
        } else if (this.durationMs != o.durationMs) {
            // rotation and type are compared with != by reference rather than with equals, so two
            // distinct instances that represent the same value count as different unless each
            // value is one shared instance, as enum constants are.
            return false;
        } else if (this.rotation != o.rotation) {
            return false;
        } else if (this.type != o.type) {
            return false;
        } else if (this.pipApplied != o.pipApplied) {
            return false;
        } else if (!Objects.equals(this.additionalAudioSourceUri, o.additionalAudioSourceUri)) {
            return false;
        } else {
            return this.containsAudio == o.containsAudio;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.sourceUri.hashCode();
        result = result * 31 + Long.hashCode(this.fromPositionMs);
        result = result * 31 + Long.hashCode(this.toPositionMs);
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + this.rotation.hashCode();
        result = result * 31 + this.type.hashCode();
        // Booleans contribute 1 for true and 0 for false.
        result = result * 31 + (this.pipApplied ? 1 : 0);
        // Objects.hashCode maps a null extra-audio URI to 0 and Objects.equals above accepts null,
        // while sourceUri, rotation and type are dereferenced directly and must not be null.
        result = result * 31 + Objects.hashCode(this.additionalAudioSourceUri);
        result = result * 31 + (this.containsAudio ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // The text names the type SerializableVideoSourceParams.
        return "SerializableVideoSourceParams(sourceUri=" + this.sourceUri + ", fromPositionMs=" + this.fromPositionMs + ", toPositionMs=" + this.toPositionMs + ", durationMs=" + this.durationMs + ", rotation=" + this.rotation + ", type=" + this.type + ", pipApplied=" + this.pipApplied + ", additionalAudioSourceUri=" + this.additionalAudioSourceUri + ", containsAudio=" + this.containsAudio + ')';
    }
}
