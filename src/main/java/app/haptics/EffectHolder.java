package app.haptics;

import com.fenriro.sdk.core.effects.b_2;

/**
 * Holds one effect for the holder's whole lifetime, since the field is final.
 */
public final class EffectHolder extends ActionProvider {
    public final b_2 effect;

    public EffectHolder(b_2 effect) {
        this.effect = effect;
    }
}
