package v8;

import com.bumptech.glide.util.pool.FactoryPools;

/** Glide's FactoryPools.FactoryPool under an invented name (written from MultiHolder kind 13, the decode jobs' pool):
 * the pool, the factory that makes its objects, the resetter run on release; kind is the first commit's number. */
public final class d_2 {
    public final androidx.core.util.Pools.SynchronizedPool<Object> pool;
    public final Object factory;
    public final FactoryPools.Resetter<Object> resetter;
    public final int kind;

    public d_2(androidx.core.util.Pools.SynchronizedPool<Object> pool, Object factory, FactoryPools.Resetter<Object> resetter, int kind, int unused) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
        this.kind = kind;
    }
}
