/*
 * Tracks one source's latest size or status for a PlayerWorker and adjusts the worker's
 * pendingCount only when that value crosses zero. Example: going from 0 to 3 adds 1 and signals
 * the worker, 3 to 5 changes nothing, and 5 to 0 subtracts 1.
 */
package com.fenriro.sdk.playback.internal.avplayer.audio;

import java.util.concurrent.locks.Lock;

public final class WorkerActivityCounter {
    public final PlayerWorker owner;
    public volatile int state;

    public WorkerActivityCounter(PlayerWorker playerWorker, int n) {
        this.owner = playerWorker;
        this.state = n;
    }

    public final void setState(int state) {
        if (this.state == 0 && state != 0 || this.state != 0 && state == 0) {
            int delta = state == 0 ? -1 : 1;
            if (this.owner.pendingCount.addAndGet(delta) > 0) {
                Lock lock = this.owner.lock;
                lock.lock();
                try {
                    this.owner.condition.signalAll();
                } finally {
                    lock.unlock();
                }
            }
        }
        this.state = state;
    }
}
