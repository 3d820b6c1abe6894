package tasks;

/** The task that ExecutorWrapper hands to its target executor: runs the wrapped runnable. */
public final class FilterViewHolder implements Runnable {
    public final Runnable task;

    public FilterViewHolder(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
