/*
 * Implements l_2 by building the library's own registry from the restored map and the canBeSaved
 * predicate. Each of a, b, c and e then calls the matching registry method with the same
 * arguments.
 */
package i0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Invented name for runtime-saveable's SaveableStateRegistryImpl (restored values, canBeSaved): hands on to the library's. */
public final class n_2 implements l_2 {
    private final SaveableStateRegistry registry;

    @SuppressWarnings("unchecked")
    public n_2(Map restored, Function1 canBeSaved) {
        // The registry is built once here, and every later call goes to it, so providers
        // registered through e are the ones b saves.
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, canBeSaved);
    }

    @Override
    public boolean a(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Map b() {
        return registry.performSave();
    }

    @Override
    public Object c(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry e(String key, kotlin.jvm.functions.Function0 valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }
}
