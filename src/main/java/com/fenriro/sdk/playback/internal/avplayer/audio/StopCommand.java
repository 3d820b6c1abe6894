package com.fenriro.sdk.playback.internal.avplayer.audio;

/**
 * Ends the audio sink thread (nowhere in the first commit; written from its callers: the music player's release puts
 * INSTANCE; AudioSinkThread returns on it, and a flush keeps it queued).
 */
public final class StopCommand extends SinkCommand {
    public static final StopCommand INSTANCE = new StopCommand();

    private StopCommand() {
    }

    @Override
    public String toString() {
        return "Stop";
    }
}
