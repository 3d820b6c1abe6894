/*
 * ActionProvider subclass that carries a single AppliedEffect in a final field.
 */
package app.haptics;

import com.fenriro.sdk.core.effects.AppliedEffect;

public final class EffectHolder extends ActionProvider {
    public final AppliedEffect effect;

    public EffectHolder(AppliedEffect effect) {
        this.effect = effect;
    }
}
