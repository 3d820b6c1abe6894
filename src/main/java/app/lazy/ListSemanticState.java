/*
 * Adapts the library's lazy-layout semantic state, made once from the list state and its
 * orientation, to the SemanticState interface; toLayoutState returns that same instance on every
 * call.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import app.lazy.layout.SemanticState;

/** A lazy list's semantic state: foundation's LazyLayoutSemanticState(state, isVertical). */
public final class ListSemanticState implements SemanticState {
    private final LazyLayoutSemanticState delegate;

    public ListSemanticState(LazyListState state, boolean isVertical, int kind) {
        this.delegate = LazyLayoutSemanticStateKt.LazyLayoutSemanticState(state, isVertical);
    }

    @Override
    public LazyLayoutSemanticState toLayoutState() {
        return delegate;
    }
}
