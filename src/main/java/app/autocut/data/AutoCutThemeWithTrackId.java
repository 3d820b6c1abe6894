/*
 * Pairs a track id with a list of effects, using value equality over both fields and a text form
 * that names both.
 */
package app.autocut.data;

import app.collect.CastAndTextUtils;

import java.util.ArrayList;

import java.util.List;

public final class AutoCutThemeWithTrackId {

    public final String trackId;
    public final List effects;

    /**
     * Takes effects first and trackId second, the reverse of the field order, and does no checks
     * on either argument.
     */
    public AutoCutThemeWithTrackId(ArrayList effects, String trackId) {
        this.trackId = trackId;
        this.effects = effects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoCutThemeWithTrackId)) {
            return false;
        }
        AutoCutThemeWithTrackId autoCutThemeWithTrackId = (AutoCutThemeWithTrackId) obj;
        if (!eg.c_2.v(this.trackId, autoCutThemeWithTrackId.trackId)) {
            return false;
        }
        if (!eg.c_2.v(this.effects, autoCutThemeWithTrackId.effects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For an empty list (hash 1) and trackId "a" (hash 97), the result is 1 + 97 * 31 = 3008.
        // A null trackId would throw here.
        return this.effects.hashCode() + (this.trackId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoCutThemeWithTrackId(trackId=");
        sb.append(this.trackId);
        sb.append(", effects=");
        return CastAndTextUtils.appendListAndChar(sb, this.effects, ')');
    }
}
