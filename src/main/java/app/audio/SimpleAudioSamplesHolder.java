/*
 * Pairs a Rational timestamp with a ByteBuffer of audio samples as a plain AudioChunk
 * implementation. Both values are required and final, so a new timestamp or new data goes through
 * copyWith, which builds a new holder and leaves this one untouched. Equality and hashing are by
 * value over both fields, and release has no effect here.
 */
package app.audio;

import java.nio.ByteBuffer;

import app.haptics.Rational;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleAudioSamplesHolder implements AudioChunk {

    public final Rational timestampSec;
    public final ByteBuffer buffer;

    public SimpleAudioSamplesHolder(Rational timestampSec, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(timestampSec, "timestampSec");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.timestampSec = timestampSec;
        this.buffer = buffer;
    }

    @Override
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleAudioSamplesHolder)) {
            return false;
        }
        SimpleAudioSamplesHolder other = (SimpleAudioSamplesHolder) obj;
        // ByteBuffer equality compares the remaining bytes, so two holders with different buffer
        // objects but equal remaining content at an equal timestamp are equal.
        if (!Intrinsics.areEqual(this.timestampSec, other.timestampSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buffer, other.buffer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // ByteBuffer.hashCode depends on the remaining content, so moving the buffer's position or
        // writing to it changes this hash; avoid that while the holder sits in a hash-based
        // collection.
        return this.buffer.hashCode() + (this.timestampSec.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SimpleAudioSamplesHolder(timestampSec=" + this.timestampSec + ", buffer=" + this.buffer + ")";
    }

    @Override
    public final void release() {
        // no-op
    }

    @Override
    public final Rational getTimestamp() {
        return this.timestampSec;
    }

    @Override
    public final AudioChunk copyWith(Rational timestampSec, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(timestampSec, "timestampSec");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        return new SimpleAudioSamplesHolder(timestampSec, buffer);
    }

    static {
        Rational rational = new Rational(0L, 3);
        ByteBuffer allocate = ByteBuffer.allocate(0);
        Intrinsics.checkNotNullExpressionValue(allocate, "allocate(0)");
        new SimpleAudioSamplesHolder(rational, allocate);
    }
}
