package sampling;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, createTrackRenderers): the bandwidth estimate an adaptive choice reads. */
public interface AudioSamplesSink {
}
