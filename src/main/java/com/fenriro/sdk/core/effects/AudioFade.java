package com.fenriro.sdk.core.effects;


/** The video SDK's fade of an audio clip, under its first-commit name: fade-in (a) and fade-out (b) in milliseconds. */
public final class AudioFade {
    public final long a;
    public final long b;

    public AudioFade(long fadeInMs, long fadeOutMs) {
        this.a = fadeInMs;
        this.b = fadeOutMs;
    }
}
