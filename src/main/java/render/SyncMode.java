package render;

/**
 * Enumerates four render synchronization modes as plain constants with no data.
 */
public enum SyncMode {

    SYNCHRONOUS,

    DEFAULT_SYNCHRONOUS_WHEN_TRACKING,

    ASYNCHRONOUS_INCONSISTENT,

    ASYNCHRONOUS_CONSISTENT,
}
