package w4;

/** Invented name for Coil's CachePolicy (Coil is not in the build): whether a cache is read and written. */
public enum b_2 {
    ENABLED, READ_ONLY, WRITE_ONLY, DISABLED
}
