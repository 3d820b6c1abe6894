/*
 * Declares a lock/unlock pair and a signal/await pair. lock and await can be interrupted, and
 * await can also fail with BrokenBarrierException.
 */
package com.fenriro.sdk.ve.media;

import java.util.concurrent.BrokenBarrierException;

public interface FrameLock {
    void signal();

    void await() throws InterruptedException, BrokenBarrierException;

    void lock() throws InterruptedException;

    void unlock();
}
