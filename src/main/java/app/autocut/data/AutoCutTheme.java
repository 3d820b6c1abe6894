/*
 * Immutable value for one auto-cut theme: a track's id, name, artist, cover URL and track URL,
 * plus a list of effects. The constructor passes every argument through eg.c_2.E with its name
 * before storing it. equals, hashCode and toString all cover the same six fields in declaration
 * order.
 */
package app.autocut.data;

import app.collect.CastAndTextUtils;

import java.util.List;

public final class AutoCutTheme {
    public final String trackId;
    public final String trackName;
    public final String trackArtist;
    public final String trackCoverUrl;
    public final String trackUrl;
    /**
     * Raw list with no element type, so nothing here limits what the effects hold. Equality and
     * hashing use the list as a whole.
     */
    public final List effects;

    public AutoCutTheme(String trackId, String trackName, String trackArtist, String trackCoverUrl,
            String trackUrl, List effects) {
        eg.c_2.E(trackId, "trackId");
        eg.c_2.E(trackName, "trackName");
        eg.c_2.E(trackArtist, "trackArtist");
        eg.c_2.E(trackCoverUrl, "trackCoverUrl");
        eg.c_2.E(trackUrl, "trackUrl");
        eg.c_2.E(effects, "effects");
        this.trackId = trackId;
        this.trackName = trackName;
        this.trackArtist = trackArtist;
        this.trackCoverUrl = trackCoverUrl;
        this.trackUrl = trackUrl;
        this.effects = effects;
    }

    /**
     * Compares fields in declaration order and returns false at the first one for which eg.c_2.v
     * does not hold. It only reaches true when all six pass.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoCutTheme)) {
            return false;
        }
        AutoCutTheme autoCutTheme = (AutoCutTheme) obj;
        if (!eg.c_2.v(this.trackId, autoCutTheme.trackId)) {
            return false;
        }
        if (!eg.c_2.v(this.trackName, autoCutTheme.trackName)) {
            return false;
        }
        if (!eg.c_2.v(this.trackArtist, autoCutTheme.trackArtist)) {
            return false;
        }
        if (!eg.c_2.v(this.trackCoverUrl, autoCutTheme.trackCoverUrl)) {
            return false;
        }
        if (!eg.c_2.v(this.trackUrl, autoCutTheme.trackUrl)) {
            return false;
        }
        if (!eg.c_2.v(this.effects, autoCutTheme.effects)) {
            return false;
        }
        return true;
    }

    /**
     * trackId's hash times 31 seeds the innermost CastAndTextUtils.hashStringInt call, and each
     * result feeds the next call, together with 31, out to trackUrl. The effects list hash is
     * added last. trackId and effects have hashCode called on them directly, so they must be
     * non-null here.
     */
    @Override
    public final int hashCode() {
        return this.effects.hashCode()
                + CastAndTextUtils.hashStringInt(this.trackUrl, CastAndTextUtils.hashStringInt(
                        this.trackCoverUrl, CastAndTextUtils.hashStringInt(
                                this.trackArtist, CastAndTextUtils.hashStringInt(
                                        this.trackName, this.trackId.hashCode() * 31, 31), 31),
                        31), 31);
    }

    /**
     * The effects list and the closing ')' are appended by CastAndTextUtils.appendListAndChar,
     * which returns the finished text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoCutTheme(trackId=");
        sb.append(this.trackId);
        sb.append(", trackName=");
        sb.append(this.trackName);
        sb.append(", trackArtist=");
        sb.append(this.trackArtist);
        sb.append(", trackCoverUrl=");
        sb.append(this.trackCoverUrl);
        sb.append(", trackUrl=");
        sb.append(this.trackUrl);
        sb.append(", effects=");
        return CastAndTextUtils.appendListAndChar(sb, this.effects, ')');
    }
}
