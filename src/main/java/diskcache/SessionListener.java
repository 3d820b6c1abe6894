package diskcache;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, the disk cache that keeps nothing): told when a key's data is written. */
public interface SessionListener {
    void onKeyChanged(app.imageload.Key key, cachedata.Data data);
}
