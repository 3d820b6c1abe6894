package app.lazy.layout;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

/** A lazy layout's semantic state (foundation's LazyLayoutSemanticState). */
public interface SemanticState {
    LazyLayoutSemanticState toLayoutState();
}
