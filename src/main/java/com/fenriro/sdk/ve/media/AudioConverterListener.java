/*
 * Native callback for a SingleAudioFormatter. Each time a buffer finishes converting, it trims the
 * buffer to the bytes that were filled, wraps it in a chunk stamped with the native timestamp, and
 * passes the source id, timestamp and buffer to the formatter's output listener.
 */
package com.fenriro.sdk.ve.media;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.media.trim.AudioFrameParams;
import eg.c_2;
import app.haptics.Rational;

public final class AudioConverterListener implements SingleAudioFormatter.NativeListener {
    public final SingleAudioFormatter formatter;

    public AudioConverterListener(SingleAudioFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final void onAudioBufferConverted(int sampleCount, ByteBuffer data, long timeStampNum, long timeStampDen, int unitCount) {
        c_2.E(data, "data");
        ((Buffer)data).rewind();
        SingleAudioFormatter formatter = this.formatter;
        ((Buffer)data).limit(formatter.frameSize * unitCount);
        AudioChunkImpl audioChunk = new AudioChunkImpl(formatter, new Rational(timeStampNum, timeStampDen), data, sampleCount);
        // The duration in seconds is limit / (sampleRate × frameSize). For example, 4096 bytes at
        // 44100 Hz with 4-byte frames gives 4096/176400, about 23 ms. The long casts keep the
        // product from overflowing int.
        Rational bufferDuration = new Rational(data.limit(), (long)formatter.format.getSampleRate() * (long)formatter.frameSize);
        audioChunk.getTimestamp().add(bufferDuration);
        AudioFrameParams frameParams = new AudioFrameParams(formatter.audioSource, audioChunk);
        formatter.outputListener.invoke(frameParams.uuid, frameParams.data.getTimestamp(), frameParams.data.getBuffer());
    }
}
