// Invented names for kotlinx.coroutines' MutableSharedFlow with its members tryEmit (l) and emit (j).
package Ph

import kotlinx.coroutines.flow.MutableSharedFlow

/** MutableSharedFlow: l = tryEmit, j = emit */
interface D_2<T> : Qh.d0_2<T> {
    fun l(value: T): Boolean

    suspend fun j(value: T)
}

/** the shared flow implementation: every member hands on to a real MutableSharedFlow */
class n_2<T>(private val flow: MutableSharedFlow<T>) : D_2<T>, MutableSharedFlow<T> by flow {
    override fun l(value: T): Boolean = flow.tryEmit(value)

    override suspend fun j(value: T) = flow.emit(value)
}
