/*
 * Clears every registered effect cache when the system reports a trim level of 10 or above. It
 * holds the registry lock so the cache list cannot change during the pass. Configuration changes
 * and low-memory callbacks do nothing.
 */
package app.di.modules;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import app.effects6.EffectCache;
import app.effects6.EffectCacheRegistry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MemoryTrimListener implements ComponentCallbacks2 {
    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // Lower levels are ignored; at 10 or higher each cache is cleared but stays in the
        // registry.
        if (i >= 10) {
            synchronized (EffectCacheRegistry.lock) {
                Iterator it = EffectCacheRegistry.caches.iterator();
                while (it.hasNext()) {
                    ((EffectCache) it.next()).clear();
                }
            }
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }
}
