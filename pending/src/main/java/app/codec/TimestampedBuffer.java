/*
 * Abstract reusable buffer with a public timestamp; subclasses define reset.
 */
package app.codec;

import buffers.BufferBase;

public abstract class TimestampedBuffer extends BufferBase {
    public long timestamp;

    public abstract void reset();

    public TimestampedBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
