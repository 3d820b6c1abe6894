package app.threading;

import java.util.concurrent.Executor;

import tasks.FilterViewHolder;

/**
 * Kind 0 posts tasks to the holder's main handler; any other kind hands them,
 * wrapped, to the target executor.
 */
public final class ExecutorWrapper implements Executor {
    public final Object target;
    public final int kind;

    public ExecutorWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ExecutorHolder) this.target).mainHandler.post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new FilterViewHolder(runnable));
                return;
        }
    }
}
