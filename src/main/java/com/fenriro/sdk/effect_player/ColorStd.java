package com.fenriro.sdk.effect_player;

/** A YUV frame's colour standard (missing from the first commit; written from FrameLayout2, which reads BT601). */
public enum ColorStd {
    BT601,
    BT709
}
