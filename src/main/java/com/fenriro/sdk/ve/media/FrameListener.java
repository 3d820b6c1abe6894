package com.fenriro.sdk.ve.media;

import java.nio.ByteBuffer;

/**
 * Receives each decoded video frame with the decode params it was made under; the index is the
 * decoder's buffer handle, handed back when the frame is released.
 */
public interface FrameListener {
    void onFrameDecoded(DecodeParams params, int handle, ByteBuffer buffer, long timestampMs, int flags);
}
