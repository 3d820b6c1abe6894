/*
 * Mutable holder of the editor's limits and settings: minimum audio and voice-recording lengths, a
 * vibrate duration, timeline and track counts, a colour and maximum durations.
 */
package app.zenteto;

import app.collect.CastAndTextUtils;

import hashing.HashUtils;

public final class ZenteToConfig {
    public long minAudioDurationMs;
    public long minVoiceRecordingMs;
    public long zenteToVibrateActionDurationMs;
    public int musicTimelineCount;
    public int maxTracks;
    /** The music tracks' colour on the timeline (ZenteToViewModel's effectColor). */
    public int effectColor;
    /** The longest music the editor takes, and a track's longest (the music screen's messages and pick check). */
    public long maxDurationMs;
    public long maxTrackDurationMs;

    /**
     * Only five fields count toward equality. Because they are mutable, a config changed after it
     * was put in a hash-based collection can no longer be found there.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZenteToConfig)) {
            return false;
        }
        ZenteToConfig zenteToConfig = (ZenteToConfig) other;
        // effectColor, maxDurationMs and maxTrackDurationMs are left out, so configs that differ
        // only in those are equal.
        return this.minAudioDurationMs == zenteToConfig.minAudioDurationMs && this.minVoiceRecordingMs == zenteToConfig.minVoiceRecordingMs && this.musicTimelineCount == zenteToConfig.musicTimelineCount && this.maxTracks == zenteToConfig.maxTracks && this.zenteToVibrateActionDurationMs == zenteToConfig.zenteToVibrateActionDurationMs;
    }

    @Override
    public final int hashCode() {
        // Built from the same five fields that equals compares, so equal configs hash alike.
        return Long.hashCode(this.zenteToVibrateActionDurationMs) + CastAndTextUtils.hashInts(this.maxTracks, CastAndTextUtils.hashInts(this.musicTimelineCount, HashUtils.hashLong(this.minVoiceRecordingMs, Long.hashCode(this.minAudioDurationMs) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists the same five fields; the colour and maximum durations do not appear.
        StringBuilder sb = new StringBuilder("ZenteToConfig(minAudioDurationMs=");
        sb.append(this.minAudioDurationMs);
        sb.append(", minVoiceRecordingMs=");
        sb.append(this.minVoiceRecordingMs);
        sb.append(", musicTimelineCount=");
        sb.append(this.musicTimelineCount);
        sb.append(", maxTracks=");
        sb.append(this.maxTracks);
        sb.append(", zenteToVibrateActionDurationMs=");
        return HashUtils.appendLongChar(sb, this.zenteToVibrateActionDurationMs, ')');
    }
}
