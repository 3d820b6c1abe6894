package app.imageload;

/**
 * An interface that can write data from a resource to some persistent data
 * store (i.e. a local File cache) and can control the cache strategy for the
 * original unmodified resource data as well as the transformed data in the
 * cache.
 */
public interface StrategyEncoder extends FileEncoder {
    /**
     * Returns the preferred cache strategy to use when encoding a resource to a
     * local cache.
     * @param options The set of options to apply when encoding.
     */
    CacheStrategy getEncodeStrategy(Options options);
}
