package selection;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): the tracks chosen from a group. */
public class BaseTrackRenderer implements Renderer {
    public final format.FormatInfo format;
    public final int[] trackIndices;
    public final int groupIndex;

    public BaseTrackRenderer(format.FormatInfo format, int[] trackIndices, int groupIndex) {
        this.format = format;
        this.trackIndices = trackIndices;
        this.groupIndex = groupIndex;
    }

    @Override
    public int[] getTracks() {
        return trackIndices;
    }
}
