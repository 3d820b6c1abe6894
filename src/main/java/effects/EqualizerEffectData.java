/*
 * Pairs an SDK checkable effect with an ErrorStatus, with equality over both. hashCode needs both
 * fields to be non-null.
 */
package effects;

import com.fenriro.sdk.core.effects.CheckableEffect;


import eg.c_2;

public final class EqualizerEffectData {
    public final CheckableEffect effect;
    public final ErrorStatus status;

    public EqualizerEffectData(CheckableEffect effect, ErrorStatus status) {
        this.effect = effect;
        this.status = status;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof EqualizerEffectData) {
            EqualizerEffectData other = (EqualizerEffectData) object;
            return c_2.v(this.effect, other.effect)
                    && c_2.v(this.status, other.status);
        }
        return false;
    }

    public final int hashCode() {
        // With an effect hash of 2 and a status hash of 5, the result is 2 * 31 + 5 = 67;
        // ErrorStatus does not override hashCode, so its identity hash is used.
        return this.status.hashCode() + (this.effect.hashCode() * 31);
    }

    public final String toString() {
        return "EqualizerEffectData(effect=" + this.effect + ", status=" + this.status + ")";
    }
}
