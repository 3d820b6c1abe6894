/*
 * Value holder pairing an effects list with a scrollToFirst flag; equals, hashCode and toString
 * all cover both fields.
 */
package app.editor5;

import app.collect.CastAndTextUtils;

import intrinsics.Intrinsics;

import java.util.List;

public final class EffectsData {
    public final List effects;
    public final boolean scrollToFirst;

    public EffectsData(List list, boolean z) {
        Intrinsics.E(list, "effects");
        this.effects = list;
        this.scrollToFirst = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectsData)) {
            return false;
        }
        EffectsData effectsData = (EffectsData) obj;
        if (!Intrinsics.v(this.effects, effectsData.effects)) {
            return false;
        }
        if (this.scrollToFirst != effectsData.scrollToFirst) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is effects.hashCode() * 31 plus 1 when scrollToFirst is true and 0 otherwise.
        // For example, a list hash of 2 with true gives 63, and with false gives 62.
        return (this.scrollToFirst ? 1 : 0) + (this.effects.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EffectsData(effects=");
        sb.append(this.effects);
        sb.append(", scrollToFirst=");
        return CastAndTextUtils.appendBoolAndChar(sb, this.scrollToFirst, ')');
    }
}
