/*
 * Audio chunk backed by one BufferPool slot of its owner AudioMixer, with a reference count shared
 * by all its copies. When release brings the count to zero, the slot index is pushed to the front
 * of the pool's free list for reuse.
 */
package app.audio;

import app.haptics.Rational;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class PooledChunk implements AudioChunk {
    public final AudioMixer owner;
    public final ByteBuffer buffer;
    public final int index;
    /**
     * Starts at 1 for each new chunk. copyWith does not increment it, so a chunk and its copies
     * together hold one reference, and a single release by any of them frees the slot. Further
     * releases take the count below zero and do not free the slot again.
     */
    public final AtomicInteger refCount;
    public final Rational timestamp;

    public PooledChunk(AudioMixer audioMixer, Rational rational, ByteBuffer byteBuffer, int i) {
        this(audioMixer, rational, byteBuffer, i, new AtomicInteger(1));
    }

    public PooledChunk(AudioMixer audioMixer, Rational rational, ByteBuffer byteBuffer, int i, AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(rational, "timestampSec");
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        Intrinsics.checkNotNullParameter(atomicInteger, "refCount");
        this.owner = audioMixer;
        this.timestamp = rational;
        this.buffer = byteBuffer;
        this.index = i;
        this.refCount = atomicInteger;
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public AudioChunk copyWith(Rational rational, ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(rational, "timestampSec");
        Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
        // The copy shares the pool slot and its reference count.
        return new PooledChunk(this.owner, rational, byteBuffer, this.index, this.refCount);
    }

    @Override
    public Rational getTimestamp() {
        return this.timestamp;
    }

    @Override
    public void release() {
        try {
            if (this.refCount.decrementAndGet() == 0) {
                this.owner.bufferProvider.freeIndices.putFirst(this.index);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
