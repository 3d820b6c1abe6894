/*
 * Lets a caller block until the next video signal after arming it. arm sets pending,
 * setVideoEncoded clears it and notifies lock, and awaitIdle waits until it is clear. Both arm and
 * awaitIdle do nothing until setEncoderReady has run at least once, and audio signals are ignored.
 */
package app.encoder2;

import java.util.concurrent.atomic.AtomicInteger;

public final class EncoderSignalWaiter implements EncoderSignal {
    public final Object lock;
    public volatile boolean pending;
    public final AtomicInteger readyCount;

    public EncoderSignalWaiter() {
        this.lock = new Object();
        this.readyCount = new AtomicInteger(0);
    }

    public final void arm() {
        if(this.readyCount.get() < 1) {
            return;
        }
        this.pending = true;
    }

    public final void awaitIdle() {
        if(this.readyCount.get() < 1) {
            return;
        }
        while(this.pending) {
            synchronized(this.lock) {
                try {
                    // The 50 ms timeout bounds the delay when the notify lands before this thread
                    // waits. On interrupt the flag is restored and the method returns, possibly
                    // with pending still set.
                    this.lock.wait(50L);
                }
                catch(InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    @Override  // app.encoder2.EncoderSignal
    public void setAudioEncoded() {
    }

    @Override  // app.encoder2.EncoderSignal
    public void setEncoderReady() {
        this.readyCount.incrementAndGet();
    }

    @Override  // app.encoder2.EncoderSignal
    public void setVideoEncoded() {
        this.pending = false;
        synchronized(this.lock) {
            this.lock.notify();
        }
    }
}
