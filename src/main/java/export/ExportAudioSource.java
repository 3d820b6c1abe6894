package export;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.effects.FadeEffect;

/**
 * Missing from the first commit, written from its caller (ExportSession makes one per music effect and per video
 * track's sound): one sound of the export, the part of its source from startOnSourceMs that plays durationMs (as
 * played, after speed) from startOnTimelineMs on the output timeline, normalDurationMs of source at normal speed,
 * at its volume and fade.
 */
public final class ExportAudioSource {
    public final ParcelUuid uuid;
    public final Uri sourceUri;
    public final long startOnSourceMs;
    public final long durationMs;
    public final long startOnTimelineMs;
    public final long normalDurationMs;
    public final float volume;
    public final FadeEffect fadeEffect;

    public ExportAudioSource(ParcelUuid uuid, Uri sourceUri, long startOnSourceMs, long durationMs,
            long startOnTimelineMs, long normalDurationMs, float volume, FadeEffect fadeEffect) {
        this.uuid = uuid;
        this.sourceUri = sourceUri;
        this.startOnSourceMs = startOnSourceMs;
        this.durationMs = durationMs;
        this.startOnTimelineMs = startOnTimelineMs;
        this.normalDurationMs = normalDurationMs;
        this.volume = volume;
        this.fadeEffect = fadeEffect;
    }

    @Override
    public String toString() {
        return "ExportAudioSource(uuid=" + uuid + ", sourceUri=" + sourceUri + ", startOnSourceMs=" + startOnSourceMs
                + ", durationMs=" + durationMs + ", startOnTimelineMs=" + startOnTimelineMs + ", volume=" + volume + ")";
    }
}
