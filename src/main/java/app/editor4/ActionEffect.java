/*
 * Pairs an Identifiable effect with an int action code as an immutable value. Equality and hash
 * combine both fields. EffectSnapshot.buildActions produces these with code 10 for effects added
 * and 11 for effects removed.
 */
package app.editor4;

import com.fenriro.sdk.core.effects.Identifiable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEffect {
    public final Identifiable effect;
    public final int type;

    public ActionEffect(Identifiable effect, int type) {
        this.effect = effect;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ActionEffect)) return false;

        ActionEffect that = (ActionEffect) other;

        if (!Intrinsics.areEqual(effect, that.effect)) return false;
        if (type != that.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls effect.hashCode() directly, so effect must be non-null here, although
        // equals accepts null.
        int result = effect.hashCode();
        result = 31 * result + Integer.hashCode(type);
        return result;
    }

    @Override
    public String toString() {
        return "ActionEffect(effect=" + effect + ", type=" + type + ')';
    }
}
