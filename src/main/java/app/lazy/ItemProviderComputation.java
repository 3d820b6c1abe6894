/*
 * Builds a lazy list's item provider each time it is invoked. It reads the current interval
 * content from the derived state, then constructs the library's package-private provider class by
 * reflection, pairing the list state with that content and a key-index map. Any reflective failure
 * is rethrown as IllegalStateException.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.DerivedState;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function0;

/** Derives a lazy list's item provider from its interval content, its state and item scope (kind 1). foundation's provider
 * (LazyListItemProviderImpl) is private to its package, so it is made through its constructor by reflection. */
public final class ItemProviderComputation implements Function0<Object> {
    private final DerivedState intervalContent;
    private final LazyListState state;
    private final ItemScope itemScope;

    public ItemProviderComputation(DerivedState intervalContent, LazyListState state, ItemScope itemScope, int kind) {
        this.intervalContent = intervalContent;
        this.state = state;
        this.itemScope = itemScope;
    }

    @Override
    public Object invoke() {
        // The content is read on every call, so each provider is built from the interval content
        // current at that moment.
        LazyListIntervalContent content = (LazyListIntervalContent) intervalContent.getValue();
        try {
            Class<?> impl = Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl");
            // The constructor is matched by these exact four parameter types in order; a different
            // signature raises NoSuchMethodException, which ends up in the catch below.
            Constructor<?> constructor = impl.getDeclaredConstructor(LazyListState.class, LazyListIntervalContent.class, LazyItemScopeImpl.class, LazyLayoutKeyIndexMap.class);
            constructor.setAccessible(true);
            // Each call makes a fresh item scope, and a key-index map over the state's nearest
            // range of this content.
            return constructor.newInstance(state, content, new LazyItemScopeImpl(), new NearestRangeKeyIndexMap(state.getNearestRange$foundation_release(), content));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
