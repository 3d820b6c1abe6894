/*
 * Fixed set of reusable direct byte buffers handed out by slot index. acquire takes a free index
 * from freeIndices, blocking until one exists, and PooledChunk.release puts it back at the front,
 * so the most recently freed slot is reused first. A slot's buffer is allocated on first use and
 * reallocated only when a larger size is requested.
 */
package app.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class BufferPool {
    public final ByteBuffer[] buffers;
    public final LinkedBlockingDeque<Integer> freeIndices;

    public BufferPool(int i) {
        this.buffers = new ByteBuffer[i];
        this.freeIndices = new LinkedBlockingDeque<Integer>((Collection) CollectionsKt.toList(new IntRange(0, i - 1)));
    }

    public final MediaBuffer acquire(int i) {
        try {
            Integer takeFirst = this.freeIndices.takeFirst();
            Intrinsics.checkNotNullExpressionValue(takeFirst, "idx");
            int intValue = takeFirst.intValue();
            ByteBuffer current = this.buffers[intValue];
            // Capacity only grows, so a smaller request reuses the larger buffer. Only its limit
            // is set; the position is left as it was, and callers rewind.
            if (current == null || current.capacity() < i) {
                this.buffers[takeFirst.intValue()] = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
            }
            ByteBuffer byteBuffer = this.buffers[takeFirst.intValue()];
            if (byteBuffer != null) {
                byteBuffer.limit(i);
                return new MediaBuffer(takeFirst.intValue(), byteBuffer);
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        } catch (Throwable thrown) {
            // An InterruptedException from takeFirst is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
