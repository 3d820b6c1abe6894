/*
 * Runs submitted tasks one at a time, in submission order, on the given service. Each task is
 * wrapped so that, when it returns or throws, the next queued task is handed to the service.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** ExecutorHolder's background executor: runs the submitted tasks one after another on the given service. */
public final class ServiceExecutor implements Executor {
    public final ExecutorService service;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public ServiceExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // Only an idle executor starts the chain here; otherwise the running task's finally block
        // picks this task up.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            service.execute(active);
        }
    }
}
