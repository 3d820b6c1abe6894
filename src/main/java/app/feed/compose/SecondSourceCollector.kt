package app.feed.compose

import logging.ColorResources
import shape.ShapeProvider
import app.feed.compose.ScrollPositionState as State

// region Extensions
suspend fun SecondSourceCollector(source: ShapeProvider, state: State) {
    // Index 1 pairs this callback with its renderer slot.
    ColorResources.create(SessionStateCallback(source, 1)).collect(EffectRenderer(state, 1))
}
// endregion
