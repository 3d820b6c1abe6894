package app.threading;

import dispatch.ExecutorDispatcher;

import android.os.Handler;
import android.os.Looper;

import executors.ServiceExecutor;

import java.util.concurrent.ExecutorService;

/**
 * Executors for main-thread and background work.
 */
public final class ExecutorHolder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Main-thread executor (for UI updates). */
    public final ExecutorWrapper mainExecutor = new ExecutorWrapper(this, 0);

    /** Background executor wrapping the given service. */
    public final ServiceExecutor executor;

    /** [ExecutorDispatcher] backed by [executor]. */
    public final ExecutorDispatcher dispatcher;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = new ServiceExecutor(executor);
        // The dispatcher wraps the same ServiceExecutor, so dispatcher work and execute() share
        // one underlying service.
        this.dispatcher = new ExecutorDispatcher(this.executor);
    }

    /**
     * Submits a task to the background executor.
     */
    public final void execute(Runnable task) {
        executor.execute(task);
    }
}
