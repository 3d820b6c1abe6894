package state

/** Compose's MutableState under the name PipelineCollector imports. */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
