package app.feed.compose

import logging.ColorResources
import shape.ShapeProvider
import app.feed.compose.ScrollPositionState as State

// region Extensions
suspend fun ThirdSourceCollector(source: ShapeProvider, state: State) {
    // Index 2 pairs this callback with its renderer slot.
    ColorResources.create(SessionStateCallback(source, 2)).collect(EffectRenderer(state, 2))
}
// endregion
