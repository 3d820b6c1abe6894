/*
 * Builds a flow with ColorResources.create from the grid state and index 1, then collects it into
 * an EffectRenderer for the same index.
 */
package app.feed.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import logging.ColorResources
import app.feed.compose.ScrollPositionState as State

// region Extensions
suspend fun SecondSourceCollector(source: LazyGridState, state: State) {
    ColorResources.create(SessionStateCallback(source, 1)).collect(EffectRenderer(state, 1))
}
// endregion
