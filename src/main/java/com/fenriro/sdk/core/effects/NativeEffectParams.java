/*
 * Packs an effect's start and stop times and its reversed flag into a direct buffer in native byte
 * order.
 */
package com.fenriro.sdk.core.effects;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NativeEffectParams {
    @NonNull
    public final ByteBuffer buffer;

    public NativeEffectParams(final long startTimeMs,
                              final long stopTimeMs,
                              final boolean reversed) {
        // 4 longs × 8 + 2 ints × 4 = 40 bytes. Start is at offset 0, stop at 24, the fixed int at
        // 32, and reversed as 1 or 0 at 36.
        buffer = ByteBuffer.allocateDirect(4 * Long.BYTES + 2 * Integer.BYTES).order(ByteOrder.nativeOrder());
        buffer.putLong(startTimeMs);
        buffer.putLong(0);
        buffer.putLong(0);
        buffer.putLong(stopTimeMs);
        buffer.putInt(10000);
        buffer.putInt(reversed ? 1 : 0);
        ((Buffer) buffer).rewind();
    }
}
