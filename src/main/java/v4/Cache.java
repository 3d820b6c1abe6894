package v4;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, the disk cache that keeps nothing): the file kept for a key, or null. */
public interface Cache {
    java.io.File getPersistentCacheFile(app.imageload.Key key);
}
