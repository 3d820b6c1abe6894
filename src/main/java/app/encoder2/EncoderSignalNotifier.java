/*
 * Signal receiver that counts readiness calls in readyCount. Each audio or video call clears the
 * matching volatile flag and wakes one thread waiting on lock. Nothing here sets either flag to
 * true.
 */
package app.encoder2;

import java.util.concurrent.atomic.AtomicInteger;

public final class EncoderSignalNotifier implements EncoderSignal {
    public volatile boolean audioEncoded;
    public final Object lock;
    public final AtomicInteger readyCount;
    public volatile boolean videoEncoded;

    public EncoderSignalNotifier() {
        this.lock = new Object();
        this.readyCount = new AtomicInteger(0);
    }

    @Override  // app.encoder2.EncoderSignal
    public void setAudioEncoded() {
        // The flag is written before notify, so a thread woken by it sees the new value; notify
        // wakes at most one waiter.
        this.audioEncoded = false;
        synchronized(this.lock) {
            this.lock.notify();
        }
    }

    @Override  // app.encoder2.EncoderSignal
    public void setEncoderReady() {
        this.readyCount.incrementAndGet();
    }

    @Override  // app.encoder2.EncoderSignal
    public void setVideoEncoded() {
        this.videoEncoded = false;
        synchronized(this.lock) {
            this.lock.notify();
        }
    }
}
