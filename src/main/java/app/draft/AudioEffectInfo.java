/*
 * Immutable pair of a long range and an offset, built by ClipsProvider when it joins camera clips
 * into playback spans. equals compares both fields, hashCode is the range's hash times 31 plus
 * Long.hashCode of the offset, and toString prints both in the form
 * AudioEffectInfo(playbackRange=..., playbackOffset=...).
 */
package app.draft;

import hashing.HashUtils;

public final class AudioEffectInfo {
    public final kotlin.ranges.LongRange playbackRange;
    public final long playbackOffset;

    public AudioEffectInfo(kotlin.ranges.LongRange timeRange, long j) {
        this.playbackRange = timeRange;
        this.playbackOffset = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioEffectInfo)) {
            return false;
        }
        AudioEffectInfo audioEffectInfo = (AudioEffectInfo) obj;
        return eg.c_2.v(this.playbackRange, audioEffectInfo.playbackRange) && this.playbackOffset == audioEffectInfo.playbackOffset;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.playbackOffset) + (this.playbackRange.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendLongAndChar(new StringBuilder("AudioEffectInfo(playbackRange=").append(this.playbackRange).append(", playbackOffset="), this.playbackOffset, ')');
    }
}
