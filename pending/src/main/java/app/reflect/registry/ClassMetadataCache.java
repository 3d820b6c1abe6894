package app.reflect.registry;

import Ta.E_2;
import Ta.q_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import x.f_2;

public final class ClassMetadataCache {

    /**
     * Built once when the class loads: Object.class fills all three type slots, with a single
     * entry that has an empty list.
     */
    public static final E_2 DEFAULT;
     public final f_2 cache;
     public final AtomicReference cachedValue;

    static {
        List list = Collections.emptyList();
        db.c_2 factory = new db.c_2();
        q_2 entry = new q_2(Object.class, Object.class, Object.class, list, factory, null);
        DEFAULT = new E_2(Object.class, Object.class, Object.class, Collections.singletonList(entry), null);
    }

    public ClassMetadataCache() {
        this.cache = new f_2();
        // The reference starts empty, so a read before any set gets null.
        this.cachedValue = new AtomicReference<>();
    }
}
