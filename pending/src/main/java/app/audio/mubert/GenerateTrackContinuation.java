/*
 * Holds the paused state of TrackRepository.generateTrack. invokeSuspend saves the resumed value
 * in result, sets the sign bit of state, and calls generateTrack again with this same object so
 * that it can continue from there.
 */
package app.audio.mubert;

public final class GenerateTrackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public TrackRepository repository;

    public final TrackRepository owner;

    public GenerateTrackContinuation(TrackRepository trackRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = trackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TrackRepository.generateTrack(this.owner, this);
    }
}
