package n4;

/** Coil's DataSource: where an image result came from. */
public enum f_2 {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
