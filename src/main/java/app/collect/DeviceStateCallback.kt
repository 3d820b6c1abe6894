package app.collect

import androidx.compose.runtime.MutableState

/** PipelineCollector's target: called with each element it takes from the channel and the two states. */
fun interface DeviceStateCallback {
    suspend fun BoardActionCallback(name: Any, sourceOne: MutableState<Any?>, sourceTwo: MutableState<Any?>)
}
