/*
 * Reacts to an execution callback for a work id by queuing a SchedulerTask on the stored executor,
 * handing it the scheduler list, configuration and database given at construction.
 */
package app.work3;

import androidx.work.impl.WorkDatabase;

import kotlinx.coroutines.DefaultExecutor;
import app.tasks.SchedulerTask;
import app.work2.WorkConfiguration;

import app.media2.j_2;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements DeviceStateCallback {

    public final Executor executor;

    public final List schedulers;

    public final WorkConfiguration configuration;

    public final WorkDatabase workDatabase;

    public WorkExecutionListener(DefaultExecutor executor, List schedulers, WorkConfiguration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(j_2 workGenerationalId, boolean flag) {
        WorkConfiguration configuration = this.configuration;
        WorkDatabase workDatabase = this.workDatabase;
        List schedulers = this.schedulers;
        // Every callback queues a task whatever the boolean is, since flag is not read; the
        // trailing 1 is passed to SchedulerTask as it stands.
        this.executor.execute(new SchedulerTask(schedulers, workGenerationalId, configuration, workDatabase, 1));
    }
}
