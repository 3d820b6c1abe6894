/*
 * Timed, releasable audio buffer; copyWith yields a retimed copy over a given buffer.
 */
package app.audio;

import app.haptics.Rational;

import java.nio.ByteBuffer;

public interface AudioChunk extends Releasable {
    AudioChunk copyWith(Rational rational, ByteBuffer byteBuffer);

    ByteBuffer getBuffer();

    Rational getTimestamp();
}
