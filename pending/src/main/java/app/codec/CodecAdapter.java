/*
 * Codec wrapper contract: get buffers, queue input, flush and release.
 */
package app.codec;

import decoding.InputBuffer;

public interface CodecAdapter {
    Object getInputBuffer();

    Object getOutputBuffer();

    void queueInputBuffer(InputBuffer inputBuffer);

    void flush();

    void release();
}
