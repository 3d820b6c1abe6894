/*
 * Playback error for one effect, keyed by its UUID. The constructor always sets its message to the
 * same fixed text. equals compares both fields through c_2.v, and hashCode mixes both fields.
 */
package app.effects.event;

import java.util.UUID;

import eg.c_2;

public final class EffectLoadError extends PlaybackError {
    public final UUID effectId;
    public final String msg;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectLoadError)) {
            return false;
        }
        EffectLoadError effectLoadError = (EffectLoadError) obj;
        if (!c_2.v(this.effectId, effectLoadError.effectId) || !c_2.v(this.msg, effectLoadError.msg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // effectId must be non-null for hashCode to work, while a null msg adds 0. The result is
        // 31 times the id's hash plus the message's hash.
        int result = this.effectId.hashCode() * 31;
        String str = this.msg;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Effects(effectId=" + this.effectId + ", msg=" + this.msg + ')';
    }

    public EffectLoadError(UUID uuid) {
        this.effectId = uuid;
        this.msg = "Error while create effect renderer";
    }
}
