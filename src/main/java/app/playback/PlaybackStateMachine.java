/*
 * Holds a player's playback state and timeline positions, shared across threads through volatile
 * fields and a ReentrantLock. setState stores a new state and pushes it into the
 * AudioOutputHolder's TimelinePlayer and its listener. resetTimestamps puts the video and audio
 * positions back to their unset value under the lock.
 */
package app.playback;

import app.audio.output.AudioOutputHolder;
import app.audio.output.SourceRanges;
import app.audio.output.TimelinePlayer;
import app.effects.controller.PlayerListener;
import app.effects.event.PlaybackState;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackStateMachine {
    public final AudioOutputHolder mediaSession;
    public final SourceRanges stateListener;
    public final ReentrantLock lock;
    /**
     * Created from lock, so any thread that awaits or signals it must hold lock first.
     */
    public final Condition stateChanged;
    public volatile PlaybackState state;
    public volatile long videoPositionMs;
    public volatile long audioPositionMs;
    public volatile long lastDuration;
    public volatile boolean isPlaying;
    public volatile boolean isBuffering;
    public int errorCode;
    public int retryCount;
    public int seekAttempts;
    public Iterable<O9.TrackEffect> observers;
    // Written from the player's callers: the seek flag, the video's timeline position and its range and offset there.
    public volatile boolean seeking;
    public volatile long videoPos = Integer.MIN_VALUE;
    public volatile int rangeIndex;
    public volatile int rangePosition;

    public PlaybackStateMachine(AudioOutputHolder mediaSession, SourceRanges stateListener) {
        this.mediaSession = mediaSession;
        this.stateListener = stateListener;
        this.state = PlaybackState.IDLE;
        this.lock = new ReentrantLock();
        this.stateChanged = lock.newCondition();
        // Positions and duration start at Integer.MIN_VALUE widened to long, which is -2147483648,
        // not Long.MIN_VALUE; a check for "unset" must compare with that value.
        this.videoPositionMs = Integer.MIN_VALUE;
        this.audioPositionMs = Integer.MIN_VALUE;
        this.lastDuration = Integer.MIN_VALUE;
        this.observers = EmptyList.INSTANCE;
    }

    public final void resetTimestamps() {
        Lock lock = this.lock;
        lock.lock();
        try {
            // Both positions are reset inside one locked section, so a reader holding the lock
            // never sees only one of them reset.
            videoPositionMs = Integer.MIN_VALUE;
            audioPositionMs = Integer.MIN_VALUE;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs without the lock; callers that need ordering with code holding the lock must arrange it
     * themselves.
     */
    public final void setState(PlaybackState newState) {
        Intrinsics.checkNotNullParameter(newState, "<set-?>");
        // Setting the current state again does nothing: no write to the timeline and no listener
        // call.
        if (this.state != newState) {
            this.state = newState;
            AudioOutputHolder holder = mediaSession;
            holder.getClass();
            TimelinePlayer timeline = holder.output;
            // The timeline's copy is updated before the listener runs, so the listener sees the
            // new state there too.
            timeline.state = newState;
            PlayerListener listener = timeline.playerListener;
            // With no listener set, the state is still stored on both objects.
            if (listener != null) {
                listener.onStateChanged(newState);
            }
        }
    }
}
