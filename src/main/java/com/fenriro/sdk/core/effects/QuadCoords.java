/*
 * Holds four x/y corner points both as a float array and as a direct native-order FloatBuffer kept
 * in step with it. set rewrites both, getBuffer hands out the shared buffer, and getValue returns
 * an independent copy.
 */
package com.fenriro.sdk.core.effects;

import androidx.annotation.NonNull;

import app.effects6.ValueProvider;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class QuadCoords implements RenderParamsProvider, ValueProvider {

    @NonNull
    public final float[] coords;
    @NonNull
    public final FloatBuffer buffer;

    public QuadCoords(final float x1, final float y1,
                      final float x2, final float y2,
                      final float x3, final float y3,
                      final float x4, final float y4) {
        coords = new float[8];
        // 8 floats × 4 bytes = 32 bytes.
        buffer = ByteBuffer.allocateDirect(coords.length * Float.BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer();

        coords[0] = x1;
        coords[1] = y1;
        coords[2] = x2;
        coords[3] = y2;
        coords[4] = x3;
        coords[5] = y3;
        coords[6] = x4;
        coords[7] = y4;
        ((Buffer) buffer.put(coords)).rewind();
    }

    public QuadCoords() {
        // All four corners at the origin.
        this(0, 0, 0, 0, 0, 0, 0, 0);
    }

    public void set(final float x1, final float y1,
                    final float x2, final float y2,
                    final float x3, final float y3,
                    final float x4, final float y4) {

        coords[0] = x1;
        coords[1] = y1;
        coords[2] = x2;
        coords[3] = y2;
        coords[4] = x3;
        coords[5] = y3;
        coords[6] = x4;
        coords[7] = y4;
        // The copy into the buffer and the rewind run under the same lock as getBuffer, so the
        // buffer's position is back at 0 once set returns.
        synchronized (this) {
            ((Buffer) buffer.put(coords)).rewind();
        }
    }

    /**
     * Returns the same buffer object each time, not a copy, so its contents change on later set
     * calls.
     */
    @Override
    public synchronized FloatBuffer getBuffer() {
        return buffer;
    }

    @NonNull
    @Override
    public QuadCoords getValue() {
        // A new instance, so later set calls on this one do not affect it.
        return new QuadCoords(coords[0], coords[1],
                coords[2], coords[3],
                coords[4], coords[5],
                coords[6], coords[7]);
    }
}
