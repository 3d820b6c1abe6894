package app.effects.controller;

/**
 * The editor's frame listener as the player sessions take it (nowhere in the first commit; written from
 * app.audio.output.TimelinePlayer, which keeps it and hands the video player's frames on to it).
 */
public interface VideoListener extends FrameListenerSink {
}
