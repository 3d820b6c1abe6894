package i0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

/**
 * Invented name for runtime-saveable's SaveableStateRegistry: a canBeSaved, b performSave, c consumeRestored,
 * e registerProvider. The library's own members hand on to them.
 */
public interface l_2 extends SaveableStateRegistry {
    boolean a(Object value);

    Map b();

    Object c(String key);

    SaveableStateRegistry.Entry e(String key, kotlin.jvm.functions.Function0 valueProvider);

    @Override
    default boolean canBeSaved(Object value) {
        return a(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default Map<String, List<Object>> performSave() {
        return b();
    }

    @Override
    default Object consumeRestored(String key) {
        return c(key);
    }

    @Override
    default SaveableStateRegistry.Entry registerProvider(String key, kotlin.jvm.functions.Function0<?> valueProvider) {
        return e(key, valueProvider);
    }
}
