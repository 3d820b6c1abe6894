package com.fenriro.sdk.ve.media;

import Eg.g_2;

/**
 * getDrawParams supplies the draw settings. The other methods report frame ranges, seeks and
 * decode parameter changes.
 */
public interface PlayerListener {
    FormatDrawParams getDrawParams();

    void onFrameRangeReady(g_2 frameRange, int frameCount);

    void onSeekPerformed(long position);

    void onDecodeParamsChanged(DecodeParams decodeParams);
}
