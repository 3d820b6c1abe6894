package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Invented name for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow): the flow, without its setters. */
class ReadOnlyStateFlow<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow {
    /** The flow it reads (app.lambda.DispatchLambda kind 27 reads the token through it). */
    val state: StateFlow<T> = flow
}
