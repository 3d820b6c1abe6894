package D1;

import androidx.core.util.Pools;

/** androidx.core's Pools.SynchronizedPool under an invented name (written from MultiHolder kind 13). */
public class d_2 extends Pools.SynchronizedPool<Object> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
