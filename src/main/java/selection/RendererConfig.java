package selection;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): one renderer's track group, the group's index and the tracks it may choose. */
public final class RendererConfig {
    public final format.FormatInfo format;
    public final int[] trackIndices;
    public final int groupIndex;

    public RendererConfig(format.FormatInfo format, int[] trackIndices, int groupIndex) {
        this.format = format;
        this.trackIndices = trackIndices;
        this.groupIndex = groupIndex;
    }
}
