/*
 * Checks that two callers of getHandler get one Handler. The subclass holds handler creation on a
 * latch, so the first caller is stuck inside createHandler when the second arrives. The test
 * releases creation only after the second thread has left the NEW and RUNNABLE states. Both
 * results must then be the same object, and the second caller must not throw.
 */
package app.looper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import launch.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A looper thread whose handler two threads ask for while it is still being made: it starts once and both get it. */
@RunWith(ProgramTestRunner.class)
public class LooperThreadTest {

    @Test
    public void aSecondCallerWhileTheHandlerIsMadeGetsTheSameHandler() throws Exception {
        // The first latch signals that creation has begun; the second holds creation until the
        // test releases it.
        CountDownLatch making = new CountDownLatch(1);
        CountDownLatch made = new CountDownLatch(1);
        LooperThread thread = new LooperThread("worker") {
            @Override
            public Handler createHandler() {
                making.countDown();
                try {
                    made.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // Looper.myLooper() returns the looper of the thread running createHandler. That
                // looper is quit through the first handler after both joins.
                return new Handler(Looper.myLooper());
            }
        };
        AtomicReference<Handler> first = new AtomicReference<>();
        AtomicReference<Handler> second = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Thread one does not catch, so if its call fails, first stays null and reading its looper
        // fails the test.
        Thread one = new Thread(() -> first.set(thread.getHandler()));
        Thread two = new Thread(() -> {
            try {
                second.set(thread.getHandler());
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        one.start();
        making.await();
        two.start();
        // The loop ends once the second thread is blocked, waiting or terminated. A failure ends
        // that thread, and its throwable is kept for the check below.
        while (two.getState() == Thread.State.NEW || two.getState() == Thread.State.RUNNABLE) {
            Thread.sleep(5); // until it waits its turn, or has failed
        }
        made.countDown();
        one.join(10_000);
        two.join(10_000);
        // Quitting the looper stops its thread, so the looper thread does not outlive the test.
        // This happens before the assertions, so it runs even when they fail.
        first.get().getLooper().quit();
        assertNull(failure.get());
        assertSame(first.get(), second.get());
    }
}
