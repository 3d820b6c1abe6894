package app.imageload;

/** Options for caching within {@link FileEncoder}s for {@link StrategyEncoder}s. */
public enum CacheStrategy {
    /** Writes the original unmodified source data to disk without modification. */
    SOURCE,

    /** Writes data after transformation and modifications have been applied. */
    TRANSFORMED,

    /** Does not write the data to disk. */
    NONE,
}
