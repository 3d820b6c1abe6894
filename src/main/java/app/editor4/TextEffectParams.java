/*
 * Carries what a text overlay on the video timeline needs: identifier, on-screen coordinates,
 * start and length in milliseconds, track index, creation time, a rendered bitmap location and
 * appearance settings. The constructor hands the shared values to the superclass and also keeps
 * its own copies, and every overridden getter returns the local copy. Equality, hashing and text
 * form use all eight local fields and ignore any state held only by the superclass.
 */
package app.editor4;

import android.net.Uri;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams;
import text.overlay.TextOnVideoAppearanceParams;

import java.util.Objects;

/**
 * EN: Parameters of a text object effect.
 *
 * RU: Параметры text-эффекта
 */
public final class TextEffectParams extends SerializableObjectEffectParams {
    public final ParcelUuid uuid;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final long creationTimestampMs;
    public final Uri bitmapUri;
    public final TextOnVideoAppearanceParams appearanceParams;

    public TextEffectParams(
        @NonNull final ParcelUuid uuid,
        @NonNull final ObjectEffectCoordinatesParams coordinatesParams,
        final long startOnTimelineMs,
        final long effectDurationMs,
        final int timelineIndex,
        final long creationTimestampMs,
        final Uri bitmapUri,
        @NonNull final TextOnVideoAppearanceParams appearanceParams
    ) {
        // The superclass receives the first six values plus null as its last argument; the bitmap
        // URI and appearance parameters are kept only in this class.
        super(uuid, coordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, null);

        this.uuid = uuid;
        this.coordinatesParams = coordinatesParams;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.creationTimestampMs = creationTimestampMs;
        this.bitmapUri = bitmapUri;
        this.appearanceParams = appearanceParams;
    }

    @NonNull
    @Override
    public final ParcelUuid getUuid() {
        return this.uuid;
    }

    @NonNull
    @Override
    public final ObjectEffectCoordinatesParams getCoordinatesParams() {
        return this.coordinatesParams;
    }

    @Override
    public final long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public final long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    @Override
    public final int getTimelineIndex() {
        return this.timelineIndex;
    }

    @Override
    public final long getCreationTimestampMs() {
        return this.creationTimestampMs;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TextEffectParams)) {
            return false;
        }
        final var o = (TextEffectParams) other;
        if (!Objects.equals(this.uuid, o.uuid)) {
            return false;
        } else if (!Objects.equals(this.coordinatesParams, o.coordinatesParams)) {
            return false;
        } else if (this.startOnTimelineMs != o.startOnTimelineMs) {
            return false;
        } else if (this.effectDurationMs != o.effectDurationMs) {
            return false;
        } else if (this.timelineIndex != o.timelineIndex) {
            return false;
        } else if (this.creationTimestampMs != o.creationTimestampMs) {
            return false;
        } else if (!Objects.equals(this.bitmapUri, o.bitmapUri)) {
            return false;
        } else {
            return Objects.equals(this.appearanceParams, o.appearanceParams);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.uuid.hashCode();
        result = result * 31 + this.coordinatesParams.hashCode();
        // Long.hashCode folds the upper and lower 32 bits with XOR, so a start of 1500 ms hashes
        // to 1500 and only values beyond the int range mix in high bits.
        result = result * 31 + Long.hashCode(this.startOnTimelineMs);
        result = result * 31 + Long.hashCode(this.effectDurationMs);
        result = result * 31 + Integer.hashCode(this.timelineIndex);
        result = result * 31 + Long.hashCode(this.creationTimestampMs);
        // A null bitmapUri contributes 0 here.
        result = result * 31 + Objects.hashCode(this.bitmapUri);
        result = result * 31 + this.appearanceParams.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        // The text starts with Text( rather than the class name.
        return "Text(uuid=" + this.uuid + ", coordinatesParams=" + this.coordinatesParams + ", startOnTimelineMs=" + this.startOnTimelineMs + ", effectDurationMs=" + this.effectDurationMs + ", timelineIndex=" + this.timelineIndex + ", creationTimestampMs=" + this.creationTimestampMs + ", bitmapUri=" + this.bitmapUri + ", appearanceParams=" + this.appearanceParams + ')';
    }
}
