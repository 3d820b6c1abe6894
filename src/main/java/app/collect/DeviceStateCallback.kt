package app.collect

import state.ValueState

/** PipelineCollector's target: called with each element it takes from the channel and the two states. */
fun interface DeviceStateCallback {
    suspend fun BoardActionCallback(name: Any, sourceOne: ValueState, sourceTwo: ValueState)
}
