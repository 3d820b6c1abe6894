package com.fenriro.sdk.playback.internal.avplayer.audio;

/** A command to the audio sink thread (sealed parent of FlushCommand, SamplesCommand); its file is not in the tree. */
public abstract class SinkCommand {
}
