package app.encoder;

import android.media.AudioRecord;
import android.util.Log;

import app.audio.SimpleAudioSamplesHolder;
import app.encoder2.SyncTimestamps;
import app.haptics.Rational;

import com.google.android.gms.internal.play_billing.K_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.locks.ReentrantLock;

/**
 * On each periodic notification, reads one bufferSize chunk from the recorder, trims audio
 * recorded before the first video frame, and passes the rest on.
 */
public final class RecordPositionListener implements AudioRecord.OnRecordPositionUpdateListener {
    public boolean active = true;
    /**
     * Stays -1 until the first video timestamp has been captured.
     */
    public long firstFrameTime = -1;

    public final AudioPullerThread owner;

    public RecordPositionListener(AudioPullerThread owner) {
        this.owner = owner;
    }

    @Override
    public void onMarkerReached(AudioRecord track) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord track) {
        long now = System.nanoTime();
        long resultTimestamp;
        ByteBuffer audioBuffer;
        // При первом уведомлении сдвинуть время на задержку запуска и сообщить о старте звука
        if (this.active) {
            // On the first notification only, presentationTime advances by the start delay scaled
            // by 1/timeScale. Threads waiting on audioStarted are then signalled.
            this.owner.presentationTime += Math.round((now - this.owner.startTime) * this.owner.timeScale);
            this.active = false;
            RecordingMuxer muxer = this.owner.muxer;
            Log.d("MediaEncoder", "Muxer. Audio started");
            ReentrantLock lock = muxer.lock;
            lock.lock();
            muxer.trackReady.signal();
            lock.unlock();
        }

        // Отбросить часть звука, записанную раньше первого видеокадра
        long videoStart = currentVideoTimestamp();
        // The video reference is captured once, and later notifications reuse it.
        if (firstFrameTime == -1L) {
            firstFrameTime = videoStart;
        }
        // A positive value means this audio is earlier than the first video frame by that many
        // nanoseconds.
        resultTimestamp = firstFrameTime - this.owner.presentationTime;

        ByteBuffer buffer = ByteBuffer.allocateDirect(this.owner.bufferSize).order(ByteOrder.nativeOrder());
        this.owner.recorder.read(buffer, owner.bufferSize);

        if (resultTimestamp > 0) {
            AudioPullerThread owner = this.owner;
            // Число байт, соответствующее опережению звука, выровненное по кадру (4 байта)
            long offset = (int) Math.round((double) resultTimestamp / 1000000000.0D * 2.0D * 2.0D * 48000.0D);
            int splitPoint = (int) offset;
            int splitPointAligned = splitPoint - (int) (offset % (long) 4);
            ByteBuffer remainderBuffer;
            // If the lead covers the whole buffer, nothing is sent, but presentationTime still
            // advances.
            if (owner.bufferSize > splitPointAligned) {
                remainderBuffer = ByteBuffer.allocateDirect(owner.bufferSize - splitPointAligned).order(ByteOrder.nativeOrder());
                ((Buffer) buffer).position(splitPointAligned);
                remainderBuffer.put(buffer);
                ((Buffer) remainderBuffer).rewind();
                ((Buffer) buffer).rewind();
            } else {
                remainderBuffer = null;
            }
            // Dropped byte count: splitPointAligned, or the whole buffer when nothing remains.
            int remainingFrameLength = buffer.remaining() - (remainderBuffer != null ? remainderBuffer.remaining() : 0);
            this.owner.presentationTime += K_2.n(remainingFrameLength);
            audioBuffer = remainderBuffer;
        } else audioBuffer = buffer;
        if (audioBuffer == null) return;

        // Отправка буфера в реалтайм-обработчик, который отправит результат на микшер.
        // Либо сразу напрямую отправка на микшер (для скорости 100%)
        AudioPullerThread owner = this.owner;
        // With a realtime processor, the timestamps and the stop check are handled on its thread.
        // Otherwise they are handled here.
        if (owner.realtimeProcessor != null)
            owner.realtimeProcessor.pending.offer(audioBuffer);
        else {
            owner.sink.deliver(owner.uuid, new SimpleAudioSamplesHolder(new Rational(owner.presentationTime, 1000000000L), audioBuffer));
            owner.presentationTime += K_2.n(audioBuffer.limit());
            if (owner.presentationTime >= owner.stopTime)
                owner.stopRecording();
        }
    }

    private long currentVideoTimestamp() {
        // Only while videoPts is still 0, this publishes the audio pts and blocks until videoPts
        // is set, then returns videoPts. After that it returns the audio pts.
        SyncTimestamps sync = this.owner.syncBarrier;
        long audioPtsR = owner.presentationTime;
        // Установить pts для текущего аудио, потом дождаться видеопакет, после чего вернуть его pts
        if (sync.videoPts == 0L) {
            sync.audioPts = audioPtsR;
            ReentrantLock lock = sync.lock;
            lock.lock();
            try {
                while (sync.videoPts == 0L) sync.condition.await();
                return sync.videoPts;
            } catch (InterruptedException e) {
                // Interruption is rethrown unchecked, and the lock is released in finally.
                throw sneakyThrow(e);
            } finally {
                lock.unlock();
            }
        } else return audioPtsR;
    }

    // Пробросить проверяемое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
