package com.fenriro.sdk.core.effects;


/** The video SDK's fade of an audio clip, under its first-commit name: fade-in (a) and fade-out (b) in milliseconds. */
public final class l_2 {
    public final long a;
    public final long b;

    public l_2(long fadeInMs, long fadeOutMs) {
        this.a = fadeInMs;
        this.b = fadeOutMs;
    }
}
