package pools;

import androidx.core.util.Pools;

/**
 * Missing from the first commit; written from its one caller (io.BufferPools, which makes two shared ones with their
 * sizes): a synchronized object pool of the given maximum size, androidx.core's.
 */
public class Pool extends Pools.SynchronizedPool<Object> {
    public Pool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
