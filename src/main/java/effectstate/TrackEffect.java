package effectstate;

import com.fenriro.sdk.core.effects.Identifiable;

/**
 * An effect that changes the timing of the tracks (a time effect; EditorEffectController rebuilds the music effects
 * from these; written from its calls).
 */
public class TrackEffect extends EffectItem {
    public TrackEffect(Identifiable effect) {
        super(effect);
        this.speed = effect;
    }

    /** The time effect that sets the tracks' speed (ExportEventMapper reads it): the effect itself. */
    public final Identifiable speed;
}
