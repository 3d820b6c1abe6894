package app.feed.compose

/**
 * The names under which the first-commit First/Second/ThirdSourceCollector (the profile tabs' scroll savers' bodies)
 * call the grid's first visible item and offset (IntPairProvider) and the collector that keeps them (StateCollector),
 * and the tab's scroll position that it writes.
 */
typealias SessionStateCallback = IntPairProvider
typealias EffectRenderer = StateCollector
typealias ScrollPositionState = androidx.compose.runtime.MutableState<Any?>
