/*
 * Holds the paused state of TrackRepository.loadTracks, with extra slots for two lists, a flag and
 * a repository. invokeSuspend saves the resumed value, sets the sign bit of state, and calls
 * loadTracks again with a null second argument and this object.
 */
package app.audio.mubert;

import java.util.List;

public final class TrackListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean done;
    public List list;
    public Object result;
    public int state;
    public List items;
    public TrackRepository repository;
    public final TrackRepository owner;

    public TrackListContinuation(TrackRepository trackRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = trackRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return TrackRepository.loadTracks(this.owner, null, this);
    }
}
