/*
 * Callbacks between a player and its owner. The player asks for draw params, and reports a ready
 * frame range with its frame count, each completed seek, and new decode params.
 */
package com.fenriro.sdk.ve.media;

import kotlin.ranges.LongRange;

public interface PlayerListener {
    FormatDrawParams getDrawParams();

    void onFrameRangeReady(LongRange frameRange, int frameCount);

    void onSeekPerformed(long position);

    void onDecodeParamsChanged(DecodeParams decodeParams);
}
