/*
 * Audio chunk that carries only a timestamp and an empty buffer, so it can mark the end of an
 * AudioChunk stream without any samples. Equality and hashing depend only on the timestamp.
 */
package com.fenriro.sdk.ve.media;

import app.audio.AudioChunk;
import app.haptics.Rational;
import runtime.Checks;
import java.nio.ByteBuffer;

public final class FormatterEofHolder implements AudioChunk {
    public final Rational timestampSec;
    public final ByteBuffer buffer;

    public FormatterEofHolder(Rational timestampSec) {
        Checks.checkNotNullParameter(timestampSec, "timestampSec");
        this.timestampSec = timestampSec;
        // A zero-capacity buffer means a reader that drains it finds no samples.
        ByteBuffer allocate = ByteBuffer.allocate(0);
        Checks.checkNotNullExpressionValue(allocate, "allocate(0)");
        this.buffer = allocate;
    }

    @Override // app.audio.AudioChunk
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override // app.audio.AudioChunk
    public final AudioChunk copyWith(Rational timestampSec, ByteBuffer buffer) {
        Checks.checkNotNullParameter(timestampSec, "timestampSec");
        Checks.checkNotNullParameter(buffer, "buffer");
        // The given buffer is null-checked but then discarded; the copy keeps an empty buffer and
        // takes only the new timestamp.
        return new FormatterEofHolder(timestampSec);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormatterEofHolder)) {
            return false;
        }
        return Checks.areEqual(this.timestampSec, ((FormatterEofHolder) other).timestampSec);
    }

    @Override // app.audio.AudioChunk
    public final Rational getTimestamp() {
        return this.timestampSec;
    }

    public final int hashCode() {
        return this.timestampSec.hashCode();
    }

    @Override // app.audio.AudioChunk
    public final void release() {
    }

    public final String toString() {
        return "FormatterEofHolder(timestampSec=" + this.timestampSec + ")";
    }
}
