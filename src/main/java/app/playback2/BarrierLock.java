package app.playback2;

import com.fenriro.sdk.ve.media.FrameLock;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Semaphore;

/**
 * A semaphore of one permit acts as the mutex. A two-party barrier pairs exactly two threads.
 */
public final class BarrierLock implements FrameLock {
    public final CyclicBarrier barrier;
    public final Semaphore mutex;

    public BarrierLock() {
        this.mutex = new Semaphore(1);
        this.barrier = new CyclicBarrier(2);
    }

    @Override
    public final void await() throws InterruptedException, BrokenBarrierException {
        // Blocks until a second thread calls a() or b(). The reset then readies the barrier for
        // the next pairing after a break; a tripped barrier is ready for it by itself.
        this.barrier.await();
        if (this.barrier.isBroken()) this.barrier.reset();
    }

    @Override
    public void lock() throws InterruptedException {
        this.mutex.acquire();
    }

    @Override
    public final void signal() {
        try {
            // Checked exceptions from the barrier are rethrown unchanged, without being wrapped.
            this.barrier.await();
        }
        catch(Throwable thrown) {
            throw BarrierLock.rethrow(thrown);
        }
    }

    @Override
    public void unlock() {
        this.mutex.release();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
