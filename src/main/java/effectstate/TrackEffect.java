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

    /**
     * Where the effect lies on the tracks, as the export reads it (ExportSession; written from that caller): its first
     * and last track and its first and last millisecond in them. Nothing in the build places them yet.
     */
    public int startTrack;
    public int endTrack;
    public int startPosition;
    public int endPosition;
    /** Set when the export finds the effect outside the tracks (ExportSession). */
    public boolean rejected;

    public final void reject() {
        rejected = true;
    }
}
