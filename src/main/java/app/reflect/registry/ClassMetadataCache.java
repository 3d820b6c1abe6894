/*
 * Holds an ArrayMap and an AtomicReference for cached entries, plus one shared DEFAULT Glide
 * LoadPath.
 */
package app.reflect.registry;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public final class ClassMetadataCache {

    public static final LoadPath DEFAULT;
     public final ArrayMap cache;
     public final AtomicReference cachedValue;

    static {
        List list = Collections.emptyList();
        com.bumptech.glide.load.resource.transcode.UnitTranscoder factory = new com.bumptech.glide.load.resource.transcode.UnitTranscoder();
        DecodePath entry = new DecodePath(Object.class, Object.class, Object.class, list, factory, null);
        DEFAULT = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(entry), null);
    }

    public ClassMetadataCache() {
        this.cache = new ArrayMap();
        this.cachedValue = new AtomicReference<>();
    }
}
