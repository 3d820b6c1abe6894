package com.fenriro.sdk.effect_player;

/** A YUV frame's value range (missing from the first commit; written from FrameLayout2, which reads VIDEO). */
public enum ColorRange {
    VIDEO,
    FULL
}
