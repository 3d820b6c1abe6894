package com.fenriro.sdk.playback.internal.avplayer.audio;

/**
 * Asks the music player thread to mix on (nowhere in the first commit; written from its callers: the sink's
 * written-chunk callback, DispatchLambda 25, puts `a`; AvPlayerMusicThread restarts a paused mixer on it).
 */
public final class ResumeCommand extends PlayerCommand {
    public static final ResumeCommand a = new ResumeCommand();

    private ResumeCommand() {
    }

    @Override
    public String toString() {
        return "Resume";
    }
}
