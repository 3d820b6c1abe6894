// Invented names for kotlinx.coroutines' flow types (written in Kotlin: Java cannot implement SharedFlow.collect).
package Qh

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines.flow.MutableSharedFlow: f = tryEmit */
interface d0_2<T> : MutableSharedFlow<T> {
    fun f(value: T): Boolean = tryEmit(value)
}

/** the read-only shared flow that asSharedFlow returns */
open class d_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow

/** kotlinx.coroutines' ReadonlySharedFlow */
class X_2<T>(flow: SharedFlow<T>) : d_2<T>(flow)

/** kotlinx.coroutines' ReadonlyStateFlow (what asStateFlow returns) */
class Y_2<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
