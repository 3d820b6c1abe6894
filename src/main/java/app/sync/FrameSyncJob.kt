/*
 * Handles a single gesture: it checks the first press, watches that one pointer, and asks the
 * owner's handleTap before claiming the rest of the gesture.
 */
package app.sync

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// Follows a press of pointer type 3 or 4; once it moves past the touch slop within the timeout
// and the owner accepts it, every following change of that pointer is consumed.
internal suspend fun AwaitPointerEventScope.FrameSyncJob(owner: ClearRequest) {
    val y = awaitFirstSnapshot(true, PointerEventPass.Initial)
    if (!SnapshotState.matches(y.type, 3) && !SnapshotState.matches(y.type, 4)) return

    val c1 = y.position
    val inside = Positions.x(c1) >= 0.0F && Positions.x(c1) < (layoutNode.packedSize shr 32).toInt() &&
            Positions.y(c1) >= 0.0F && Positions.y(c1) < (layoutNode.packedSize and 0xffffffffL).toInt()
    // When the press is inside the node's bounds, or useInitialPass is set, the pointer is watched
    // on the Initial pass, ahead of children; otherwise it is watched on Main. packedSize keeps
    // the width in its high 32 bits and the height in its low 32 bits.
    val l = if (owner.useInitialPass || inside) PointerEventPass.Initial else PointerEventPass.Main

    fun accepts(t: PointerInputChange): Boolean = !t.isConsumed() && SnapshotIds.matches(t.id, y.id) && t.pressed
    var candidate: PointerInputChange?
    while (true) {
        candidate = awaitEvent(l).changes.firstOrNull { accepts(it) }
        // A lifted or consumed pointer, or tapTimeoutMillis passing before the slop is crossed,
        // ends tracking with no candidate.
        if (candidate == null || candidate.uptimeMillis - y.uptimeMillis >= gestureConfig().tapTimeoutMillis()) {
            candidate = null
            break
        }
        if (Positions.distance(Positions.minus(candidate.position, y.position)) > gestureConfig().touchSlop()) break
    }
    if (candidate == null || !owner.handleTap()) return
    while (candidate != null) {
        candidate.consume()
        candidate = awaitEvent(PointerEventPass.Initial).changes.firstOrNull { accepts(it) }
    }
}
