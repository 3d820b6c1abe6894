/*
 * Immutable value that holds a music track's fade effect, playback duration and volume. It has
 * value-based equals, hashCode and toString, and copy builds a changed instance.
 */
package app.zenteto;

import com.fenriro.sdk.core.effects.FadeEffect;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class MusicTrimmerData {

    public final FadeEffect fadeEffect;
    public final long playbackDuration;
    public final float volume;

    public MusicTrimmerData(FadeEffect fadeEffect, long j, float f) {
        Intrinsics.checkNotNullParameter(fadeEffect, "fadeEffect");
        this.fadeEffect = fadeEffect;
        this.playbackDuration = j;
        this.volume = f;
    }

    /**
     * Each bit set in i keeps the current field instead of the argument: 1 for fadeEffect, 2 for
     * playbackDuration, 4 for volume. With i = 6 and a new fade, the result has that fade and the
     * old duration and volume.
     */
    public static MusicTrimmerData copy(MusicTrimmerData musicTrimmerData, FadeEffect fadeEffect, long j, float f, int i) {
        if ((i & 1) != 0) {
            fadeEffect = musicTrimmerData.fadeEffect;
        }
        long j2 = (i & 2) != 0 ? musicTrimmerData.playbackDuration : j;
        if ((i & 4) != 0) {
            f = musicTrimmerData.volume;
        }
        Intrinsics.checkNotNullParameter(fadeEffect, "fadeEffect");
        return new MusicTrimmerData(fadeEffect, j2, f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicTrimmerData)) {
            return false;
        }
        MusicTrimmerData musicTrimmerData = (MusicTrimmerData) other;
        // Volumes are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.fadeEffect, musicTrimmerData.fadeEffect) && this.playbackDuration == musicTrimmerData.playbackDuration && Float.compare(this.volume, musicTrimmerData.volume) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares.
        return Float.hashCode(this.volume) + HashUtils.hashLong(this.playbackDuration, this.fadeEffect.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MusicTrimmerData(fadeEffect=");
        sb.append(this.fadeEffect);
        sb.append(", playbackDuration=");
        sb.append(this.playbackDuration);
        sb.append(", volume=");
        return HashUtils.appendFloatChar(sb, this.volume, ')');
    }
}
