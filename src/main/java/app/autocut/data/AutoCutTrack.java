/*
 * Immutable description of one selectable music track: id, name, subtitle, artist, audio URL,
 * image URL and a duration as a long. Equality compares all seven fields, and hashCode folds them
 * in declaration order. toString labels the id as "id=" rather than "trackId=".
 */
package app.autocut.data;

import app.collect.CastAndTextUtils;

import hashing.HashUtils;

public final class AutoCutTrack {

    public final String trackId;
    public final String trackName;
    public final String subtitle;
    public final String artist;
    public final String trackUrl;
    public final String imageUrl;
    /**
     * The code here gives no unit for this value, and nothing checks its range.
     */
    public final long duration;

    public AutoCutTrack(String trackId, String trackName, String subtitle,
            String artist, String trackUrl, String imageUrl, long duration) {
        this.trackId = trackId;
        this.trackName = trackName;
        this.subtitle = subtitle;
        this.artist = artist;
        this.trackUrl = trackUrl;
        this.imageUrl = imageUrl;
        this.duration = duration;
    }

    /**
     * The six strings go through eg.c_2.v in declaration order, and duration is compared last with
     * ==. The first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoCutTrack)) {
            return false;
        }
        AutoCutTrack autoCutTrack = (AutoCutTrack) obj;
        if (!eg.c_2.v(this.trackId, autoCutTrack.trackId)) {
            return false;
        }
        if (!eg.c_2.v(this.trackName, autoCutTrack.trackName)) {
            return false;
        }
        if (!eg.c_2.v(this.subtitle, autoCutTrack.subtitle)) {
            return false;
        }
        if (!eg.c_2.v(this.artist, autoCutTrack.artist)) {
            return false;
        }
        if (!eg.c_2.v(this.trackUrl, autoCutTrack.trackUrl)) {
            return false;
        }
        if (!eg.c_2.v(this.imageUrl, autoCutTrack.imageUrl)) {
            return false;
        }
        return this.duration == autoCutTrack.duration;
    }

    /**
     * Long.hashCode mixes the upper and lower 32 bits, so a duration of 5000 contributes 5000. The
     * nested hashStringInt calls run from trackId outward to imageUrl, each given 31. trackId must
     * be non-null because its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration)
                + CastAndTextUtils.hashStringInt(this.imageUrl, CastAndTextUtils.hashStringInt(this.trackUrl,
                CastAndTextUtils.hashStringInt(
                        this.artist, CastAndTextUtils.hashStringInt(this.subtitle,
                                CastAndTextUtils.hashStringInt(
                                        this.trackName, this.trackId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    /**
     * HashUtils.appendLongChar appends the duration and the closing ')' to the builder chain and
     * returns the text.
     */
    @Override
    public final String toString() {
        return HashUtils.appendLongChar(new StringBuilder("AutoCutTrack(id=").append(this.trackId)
                .append(", trackName=").append(this.trackName).append(", subtitle=").append(this.subtitle)
                .append(", artist=").append(this.artist).append(", trackUrl=").append(this.trackUrl)
                .append(", imageUrl=").append(this.imageUrl).append(", duration="), this.duration, ')');
    }
}
