package z3;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

public abstract class LazyPagingItemsKt {
    /**
     * Shared default state that z3.LazyPagingItems falls back to when b.e holds no value.
     */
    public static final LoadStates a;

    static {
        // the same state instance is used for both trailing slots
        LoadState.NotLoading state = new LoadState.NotLoading(false);
        a = new LoadStates(LoadState.Loading.INSTANCE, state, state);
    }
}
