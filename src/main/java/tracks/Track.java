package tracks;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): the tracks an adaptive choice moves between. */
public final class Track {
    public final int[] indices;

    public Track(int[] indices) {
        this.indices = indices;
    }
}
