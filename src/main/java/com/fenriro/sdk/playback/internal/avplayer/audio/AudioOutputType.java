/*
 * Enumerates the two audio output kinds, AUDIO_TRACK and OBOE.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

public enum AudioOutputType {
    AUDIO_TRACK,
    OBOE
}
