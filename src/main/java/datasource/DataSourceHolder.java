package datasource;

/** Holds the store that DispatchRunnable kind 15 posts to (written from app.playback.tasks.DispatchRunnable). */
public final class DataSourceHolder {
    public final Object store;

    public DataSourceHolder(Object store) {
        this.store = store;
    }
}
