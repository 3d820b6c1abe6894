/*
 * Lets an implementation provide SaveableStateProvider and removeState through the short methods d
 * and f. The default methods pass each library call on unchanged, so an implementer writes only d
 * and f.
 */
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

/** Invented name for runtime-saveable's SaveableStateHolder: d SaveableStateProvider, f removeState. */
public interface e_2 extends SaveableStateHolder {
    void d(Object key, Function2 content, Composer composer, int changed);

    void f(Object key);

    @Override
    default void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        d(key, content, composer, changed);
    }

    @Override
    default void removeState(Object key) {
        f(key);
    }
}
