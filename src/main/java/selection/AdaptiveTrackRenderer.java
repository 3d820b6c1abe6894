/*
 * Holds the settings of an adaptive track choice on top of the base format, track indices and
 * group index. The constructor only stores these values and selects nothing. buildTrackList turns
 * renderer configs into a track list that keeps each config's position.
 */
package selection;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): several tracks, chosen by the bandwidth within its limits. */
public final class AdaptiveTrackRenderer extends BaseTrackRenderer {
    /**
     * The source of the bandwidth estimate the choice is based on.
     */
    public final sampling.AudioSamplesSink bandwidth;
    public final int minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final long minDurationToRetainAfterDiscardMs;
    /**
     * Size limits in pixels on the tracks the choice may pick.
     */
    public final int maxWidth;
    public final int maxHeight;
    public final float bandwidthFraction;
    public final float bufferedFraction;
    public final tracks.Track checkpoints;
    public final loading.Clock clock;

    public AdaptiveTrackRenderer(format.FormatInfo format, int[] tracks, int groupIndex, sampling.AudioSamplesSink bandwidth,
            int minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs,
            int maxWidth, int maxHeight, float bandwidthFraction, float bufferedFraction, tracks.Track checkpoints, loading.Clock clock) {
        // The base type's own state is set first. Only then are the adaptive settings stored.
        super(format, tracks, groupIndex);
        this.bandwidth = bandwidth;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.bandwidthFraction = bandwidthFraction;
        this.bufferedFraction = bufferedFraction;
        this.checkpoints = checkpoints;
        this.clock = clock;
    }

    /** Each config's tracks (null for none), at the config's index. */
    public static tracks.TrackList buildTrackList(RendererConfig[] configs) {
        // A raw list, so a null config can stay as a null entry.
        java.util.List list = new java.util.ArrayList();
        // For configs [c0, null, c2] this yields [Track(c0.trackIndices), null,
        // Track(c2.trackIndices)]. An empty array yields an empty list, and a null array throws.
        for (RendererConfig config : configs) {
            list.add(config == null ? null : new tracks.Track(config.trackIndices));
        }
        return new tracks.TrackList(list);
    }
}
