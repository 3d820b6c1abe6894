package datasource;

/** Holds the store that DispatchRunnable kind 15 posts to (written from app.playback.tasks.DispatchRunnable); the
 * events it flushes are its DropFlusher side (DispatchAdapter kind 10, which that kind posts). */
public final class DataSourceHolder extends uploads.DropFlusher {
    public final Object store;

    public DataSourceHolder(Object store) {
        this.store = store;
    }
}
