package lb;

import com.bumptech.glide.util.pool.FactoryPools;

/** Glide's FactoryPools empty resetter under an invented name: a does nothing to a released object (written from
 * MultiHolder kind 13). */
public final class d_2 {
    public static final FactoryPools.Resetter<Object> a = object -> {
    };

    private d_2() {
    }
}
