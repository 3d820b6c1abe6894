package app.imageload;

/**
 * Each value records only a likely origin, so treat it as a hint rather than a guarantee.
 */
public enum DataSource {
    /** Indicates data was probably retrieved locally from the device. */
    LOCAL,
    /** Indicates data was probably retrieved from a remote source. */
    REMOTE,
    /** Indicates data was probably retrieved from the local disk cache. */
    DATA_DISK_CACHE,
    /** Indicates data was probably retrieved from the resource disk cache. */
    RESOURCE_DISK_CACHE,
    /** Indicates data was probably retrieved from the in memory cache. */
    MEMORY_CACHE
}
