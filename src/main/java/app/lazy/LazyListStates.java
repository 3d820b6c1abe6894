package app.lazy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Invented name for foundation's LazyListStateKt: remember is rememberLazyListState() at its defaults. */
public final class LazyListStates {
    private LazyListStates() {
    }

    public static LazyListState remember(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
