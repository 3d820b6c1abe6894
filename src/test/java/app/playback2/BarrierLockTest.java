package app.playback2;

import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The player's frame lock: a decoder awaiting each frame and a listener signalling each one as soon as it can. */
public class BarrierLockTest {

    @Test
    public void aSignalRightAfterTheLastPairingMeetsTheNextAwait() throws Exception {
        BarrierLock lock = new BarrierLock();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread decoder = new Thread(() -> {
            try {
                for (int frame = 0; frame < 200; frame++) {
                    lock.await();
                }
            } catch (Throwable t) {
                failure.compareAndSet(null, t);
            }
        });
        decoder.start();
        try {
            for (int frame = 0; frame < 200; frame++) {
                lock.signal();
            }
        } catch (Throwable t) {
            failure.compareAndSet(null, t);
        }
        decoder.join(5_000);
        decoder.interrupt();
        assertNull(failure.get());
    }
}
