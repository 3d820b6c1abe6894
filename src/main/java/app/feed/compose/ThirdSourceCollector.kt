/*
 * Builds a flow with ColorResources.create from the grid state and index 2, then collects it into
 * an EffectRenderer for the same index.
 */
package app.feed.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import logging.ColorResources
import app.feed.compose.ScrollPositionState as State

// region Extensions
suspend fun ThirdSourceCollector(source: LazyGridState, state: State) {
    ColorResources.create(SessionStateCallback(source, 2)).collect(EffectRenderer(state, 2))
}
// endregion
