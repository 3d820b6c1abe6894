package effectstate;

import java.util.UUID;

import com.fenriro.sdk.core.effects.Identifiable;

/**
 * An effect held by the editor's effect controller (EditorEffectController, EffectSnapshot; nowhere in the first
 * commit, written from their calls): the effect, with its uuid and type. Its kinds are EffectRequest (placed on the
 * timeline) and TrackEffect (changes the timing of the tracks).
 */
public abstract class EffectItem {
    public final Identifiable effect;

    protected EffectItem(Identifiable effect) {
        this.effect = effect;
    }

    /** The item's id: its effect's uuid (EqualityPredicate matches items by it). */
    public UUID getId() {
        return effect.getUuid();
    }

    /** The same, under the GL drawer's name. */
    public UUID getUuid() {
        return effect.getUuid();
    }
}
