/*
 * A shared lock object and an insertion-ordered set into which each new LruEffectCache registers
 * itself.
 */
package app.effects6;

import java.util.LinkedHashSet;

public final class EffectCacheRegistry {

    public static final EffectCacheRegistry lock = new EffectCacheRegistry();
    public static final LinkedHashSet caches = new LinkedHashSet();
}
