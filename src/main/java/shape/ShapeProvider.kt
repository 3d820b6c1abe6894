package shape

/** The profile tabs' grid state, as the first-commit First/Second/ThirdSourceCollector name it. */
typealias ShapeProvider = androidx.compose.foundation.lazy.grid.LazyGridState
