package com.fenriro.sdk.playback.internal.avplayer.audio;

/** A command to the audio player thread (sealed parent of SeekCommand, PrepareCommand …); its file is not in the tree. */
public abstract class PlayerCommand {
}
