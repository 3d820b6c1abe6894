/*
 * Value object describing one finished recording: its video file, an optional extra audio file,
 * the duration and whether the video holds audio. Equality compares all four fields, and hashCode
 * and toString cover the same fields.
 */
package camera;

import kotlin.jvm.internal.Intrinsics;
import app.collect.CastAndTextUtils;
import hashing.HashUtils;

import java.io.File;

public final class RecordedVideoInfo {
    public final File additionalAudioSource;
    public final boolean containsAudio;
    public final long durationMs;
    public final File videoSource;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordedVideoInfo)) {
            return false;
        }
        RecordedVideoInfo videoInfo = (RecordedVideoInfo) other;
        if (!Intrinsics.areEqual(videoSource, videoInfo.videoSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalAudioSource, videoInfo.additionalAudioSource)) {
            return false;
        }
        if (durationMs != videoInfo.durationMs) {
            return false;
        }
        return containsAudio == videoInfo.containsAudio;
    }

    @Override
    public final int hashCode() {
        // Hashing folds in videoSource, then additionalAudioSource (0 when null), multiplying by
        // 31 at each step, then the duration through HashUtils.mixLong, and finally adds 1 when
        // containsAudio is set.
        int hash = (videoSource.hashCode() * 31 + (additionalAudioSource == null ? 0 : additionalAudioSource.hashCode())) * 31;
        int result = HashUtils.mixLong(durationMs, hash, 31);
        return result + (containsAudio ? 1 : 0);
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendAndClose(new StringBuilder("RecordedVideoInfo(videoSource=").append(videoSource)
                .append(", additionalAudioSource=").append(additionalAudioSource).append(", durationMs=")
                .append(durationMs).append(", containsAudio="), containsAudio, ')');
    }


    public RecordedVideoInfo(File videoSource, File additionalAudioSource, long durationMs, boolean containsAudio) {
        // Only videoSource is null-checked; additionalAudioSource may be null and durationMs is
        // not range-checked, though CameraMessageHandler skips non-positive durations.
        Intrinsics.checkNotNullParameter(videoSource, "videoSource");
        this.videoSource = videoSource;
        this.additionalAudioSource = additionalAudioSource;
        this.durationMs = durationMs;
        this.containsAudio = containsAudio;
    }
}
