/*
 * Takes captured microphone buffers from pending, runs them through a native realtime processor
 * created with the playback speed, cuts the output into chunks and delivers them to the puller's
 * sink with advancing presentation times. A buffer of 128 bytes or fewer marks the end: it goes in
 * as the last input and the thread then exits.
 */
package app.encoder;

import app.audio.SimpleAudioSamplesHolder;
import app.haptics.Rational;

import com.fenriro.sdk.core.encoding.CoreAudioProcessor;
import com.google.android.gms.internal.play_billing.K_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class RealtimeProcessorThread extends Thread {
    public final AudioPullerThread puller;
    public final int processorHandle;
    /**
     * Filled by RecordPositionListener and by stopRecording, which adds the final 128-byte marker.
     */
    public final LinkedBlockingQueue<ByteBuffer> pending = new LinkedBlockingQueue<>();

    public RealtimeProcessorThread(int processorHandle, AudioPullerThread puller) {
        this.processorHandle = processorHandle;
        this.puller = puller;
    }

    @Override
    public final void run() {
        while (true) {
            // poll does not block, so the loop keeps spinning while the queue is empty.
            Object queueElement = pending.poll();
            if (queueElement != null) {
                ByteBuffer buffer = (ByteBuffer) queueElement;
                ArrayList result = new ArrayList();
                boolean isLast = buffer.remaining() <= 128;
                ((Buffer) buffer).rewind();
                ShortBuffer samples = buffer.asShortBuffer();
                // The sample count is the number of 16-bit values, so a 16000-byte buffer passes
                // 8000.
                ByteBuffer processedBuffer = CoreAudioProcessor.realTimeProcessBuffer(
                        processorHandle, samples.capacity(),
                        samples, isLast);
                if (processedBuffer != null) {
                    ((Buffer) processedBuffer).rewind();
                    while (processedBuffer.hasRemaining()) {
                        // Example: 100000 processed bytes are split into slices of 48000, 48000
                        // and 4000 bytes that share the processed buffer's memory.
                        int pos = Math.min(48000, processedBuffer.remaining()); // Размер шага в байтах
                        ByteBuffer part = processedBuffer.slice();
                        ((Buffer) part).limit(pos);
                        ((Buffer) processedBuffer).position(processedBuffer.position() + pos);
                        result.add(part);
                    }
                }

                AudioPullerThread puller = this.puller;
                int resultsSize = result.size();
                // Отправить обработанные сэмплы на обработку и запланировать остановку записи
                if (resultsSize > 0) {
                    for (int index = 0; index < resultsSize; index++) {
                        ByteBuffer currentBuffer = (ByteBuffer) result.get(index);
                        puller.sink.deliver(puller.uuid, new SimpleAudioSamplesHolder(new Rational(puller.presentationTime, 1000000000L), currentBuffer));
                        puller.presentationTime += K_2.n(currentBuffer.limit());
                        // Once the stop time is reached, the remaining slices are dropped and the
                        // stop time goes to the puller as two ints, with the high half in arg1.
                        if (puller.presentationTime >= puller.stopTime) {
                            AudioPullerHandler handler = (AudioPullerHandler) puller.handler;
                            long stopTime = puller.stopTime;
                            handler.sendMessage(handler.obtainMessage(2, (int) (stopTime >> 32), (int) stopTime));
                            index = resultsSize;
                        }
                    }
                }

                // The thread ends only after the marker buffer has been processed and delivered.
                if (isLast) {
                    break;
                }
            }
        }
    }
}
