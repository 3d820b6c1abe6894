package selection;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): one track, always. */
public final class FixedTrackRenderer extends BaseTrackRenderer {
    public FixedTrackRenderer(format.FormatInfo format, int track, int groupIndex) {
        super(format, new int[]{track}, groupIndex);
    }
}
