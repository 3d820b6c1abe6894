package com.fenriro.sdk.playback.internal.avplayer.audio;

/**
 * Which audio output the SDK's AV player writes to (nowhere in the first commit; written from its callers:
 * AudioOutputProvider makes kind 0 for AUDIO_TRACK and 1 for OBOE, AudioController reads `kind`: 0 the platform's
 * AudioTrack, any other Oboe).
 */
public final class FloatEncodingPredicate {
    public final int kind;

    public FloatEncodingPredicate(int kind) {
        this.kind = kind;
    }
}
