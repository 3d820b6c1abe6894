package effectstate;

import com.fenriro.sdk.core.effects.Identifiable;

/**
 * An effect that changes the timing of the tracks (a time effect; EditorEffectController rebuilds the music effects
 * from these; written from its calls).
 */
public class TrackEffect extends EffectItem {
    public TrackEffect(Identifiable effect) {
        super(effect);
    }
}
