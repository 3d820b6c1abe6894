@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalMaterial3Api::class)

package W

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * material3's modal sheet as the first commit's B.r_2 kinds 5 and 6 read it: the sheet's draggable state (`c`, internal
 * in the library) and its confirmValueChange (`d`); the hide and expand blocks launched in the sheet's scope, and the
 * hide's completion, which dismisses once the sheet is no longer visible.
 */

internal val SheetState.c get() = anchoredDraggableState

internal val <T> androidx.compose.material3.internal.AnchoredDraggableState<T>.d: (T) -> Boolean get() = confirmValueChange

/** The sheet hidden (its scope's block). */
class E0_2(private val state: SheetState, continuation: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { state.hide() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** The sheet expanded (its scope's block). */
class L0_2(private val state: SheetState, continuation: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { state.expand() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** After the hide (kind 0): the dismiss runs if the sheet is no longer visible. */
class F0_2(private val state: SheetState, private val onDismiss: Function0<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!state.isVisible) onDismiss.invoke()
    }
}
