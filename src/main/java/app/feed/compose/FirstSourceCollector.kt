/*
 * Builds a flow with ColorResources.create from the grid state and index 0, then collects it into
 * an EffectRenderer for the same index.
 */
package app.feed.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import logging.ColorResources
import app.feed.compose.ScrollPositionState as State

// region Extensions
suspend fun FirstSourceCollector(source: LazyGridState, state: State) {
    ColorResources.create(SessionStateCallback(source, 0)).collect(EffectRenderer(state, 0))
}
// endregion
