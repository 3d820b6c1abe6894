package com.fenriro.sdk.playback.internal.avplayer.audio;

/**
 * Ends the music player thread (nowhere in the first commit; written from its callers: TimelinePlayer.release puts
 * `a`; AvPlayerMusicThread stops its tracks, workers, mixer and sink on it and returns).
 */
public final class ReleaseCommand extends PlayerCommand {
    public static final ReleaseCommand a = new ReleaseCommand();

    private ReleaseCommand() {
    }

    @Override
    public String toString() {
        return "Release";
    }
}
