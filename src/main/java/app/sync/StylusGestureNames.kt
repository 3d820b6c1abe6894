package app.sync

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

/*
 * The helpers under which the first commit's FrameSyncJob and SyncStarter (Compose foundation's stylus-handwriting
 * gesture) call Compose's pointer input: they hand straight on to foundation's awaitFirstDown/awaitEachGesture and
 * ui's pointer-event members.
 */

/** The owner of the handwriting gesture: its pass choice (focused) and its start (the slop passed in time). */
interface ClearRequest {
    val useInitialPass: Boolean

    fun handleTap(): Boolean
}

suspend fun AwaitPointerEventScope.awaitFirstSnapshot(requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange =
    awaitFirstDown(requireUnconsumed, pass)

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

fun AwaitPointerEventScope.gestureConfig(): ViewConfiguration = viewConfiguration

/** The time within which the press must pass the slop: the long-press timeout, as foundation's handwriting gesture reads it. */
fun ViewConfiguration.tapTimeoutMillis(): Long = longPressTimeoutMillis

fun ViewConfiguration.touchSlop(): Float = this.touchSlop

fun PointerInputChange.isConsumed(): Boolean = this.isConsumed

/** The gesture's bounds: the scope's size, width in the high 32 bits and height in the low. */
val AwaitPointerEventScope.layoutNode: AwaitPointerEventScope get() = this
val AwaitPointerEventScope.packedSize: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

object SnapshotState {
    /** The pointer's type against its number (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser). */
    fun matches(type: PointerType, code: Int): Boolean = type == when (code) {
        1 -> PointerType.Touch
        2 -> PointerType.Mouse
        3 -> PointerType.Stylus
        4 -> PointerType.Eraser
        else -> PointerType.Unknown
    }
}

object SnapshotIds {
    fun matches(first: PointerId, second: PointerId): Boolean = first == second
}

object Positions {
    fun x(offset: Offset): Float = offset.x

    fun y(offset: Offset): Float = offset.y

    fun minus(first: Offset, second: Offset): Offset = first - second

    fun distance(offset: Offset): Float = offset.getDistance()
}

object DecodeUtils {
    suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)
}
