/*
 * Holds the AudioController and the shared PlaybackStateMachine together, so the music thread it
 * is passed to can reach both.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import app.playback.PlaybackStateMachine;

public final class AudioSession {
    public final AudioController controller;
    public final PlaybackStateMachine sync;

    public AudioSession(AudioController audioController, PlaybackStateMachine playbackStateMachine) {
        this.controller = audioController;
        this.sync = playbackStateMachine;
    }
}
