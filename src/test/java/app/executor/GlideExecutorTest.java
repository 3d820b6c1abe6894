/*
 * Wraps a one-thread ThreadPoolExecutor in GlideExecutor, submits a task that returns its thread's
 * name, then shuts the wrapper down and checks that the pool itself stopped with exactly one task
 * finished.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Dispatching: the executor wrapper runs work on its pool, and shutting it down stops that pool. */
public class GlideExecutorTest {

    @Test
    public void runsOnThePoolAndShutsItDown() throws Exception {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        GlideExecutor executor = new GlideExecutor(pool);

        Object result = executor.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS);
        // The pool's default thread factory names threads with a pool- prefix, so the prefix shows
        // the task ran on the wrapped pool.
        assertTrue(((String) result).startsWith("pool-"));

        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(pool.isShutdown());
        assertEquals(1, pool.getCompletedTaskCount());
    }
}
