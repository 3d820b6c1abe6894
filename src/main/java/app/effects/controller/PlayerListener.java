package app.effects.controller;

import app.effects.event.EffectFailure;
import app.effects.event.PlaybackState;

/**
 * The editor's listener of a player session (nowhere in the first commit; written from its callers,
 * app.playback.PlaybackStateMachine and app.playback2.VideoPlayer): told each new playback state and each failure.
 */
public interface PlayerListener {
    void onStateChanged(PlaybackState state);

    void onError(EffectFailure failure);
}
