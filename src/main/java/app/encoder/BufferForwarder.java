/*
 * Mixer callback that hands each mixed chunk to the encoder thread's AudioEncoder and then
 * releases the chunk.
 */
package app.encoder;

import app.audio.AudioChunk;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Принимает смикшированные аудио-сэмплы и передаёт их в {@link app.encoder.AudioEncoder}
 */
public final class BufferForwarder implements kotlin.jvm.functions.Function1 {
    public final AudioEncoderThread encoder;

    public BufferForwarder(AudioEncoderThread encoder) {
        this.encoder = encoder;
    }

    @Override
    public final Object invoke(Object o) {
        AudioChunk chunk = (AudioChunk) o;
        AudioEncoderThread encoder = this.encoder;
        ByteBuffer buffer = chunk.getBuffer();
        ((Buffer) buffer).rewind();
        // The buffer is rewound so the encoder reads it from the start; the timestamp is
        // multiplied by 1000000 and truncated, so 1.5 gives 1500000.
        encoder.sink.queueInput(
                buffer,
                (long) (chunk.getTimestamp().doubleValue() * 1000000L)
        );
        chunk.release();
        return null;
    }
}
