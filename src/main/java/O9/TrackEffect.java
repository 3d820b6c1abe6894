package O9;

/**
 * An effect placed on a track (nowhere in the first commit; written from its one caller, app.video2.RangeUtils): its
 * start R and end U on the timeline in ms, its start S and end T on its source (Integer.MAX_VALUE when unset).
 */
public final class TrackEffect {
    public final long R;
    public final long S;
    public final long T;
    public final long U;

    public TrackEffect(long start, long sourceStart, long sourceEnd, long end) {
        this.R = start;
        this.S = sourceStart;
        this.T = sourceEnd;
        this.U = end;
    }

    /** Whether the timeline position lies in this effect (written from the SDK player session's speed lookup). */
    public boolean isActiveAt(app.effects.frame.TimeBundle position) {
        return R <= position.time && position.time < U;
    }

    /** How fast the source plays under this effect: its source span over its timeline span. */
    public float speedFactor() {
        return U == R ? 1.0f : (float) (T - S) / (float) (U - R);
    }

    /** A copy of this effect. */
    public TrackEffect k() {
        return new TrackEffect(R, S, T, U);
    }
}
