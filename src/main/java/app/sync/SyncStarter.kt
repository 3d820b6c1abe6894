/*
 * Restarts FrameSyncJob for each new gesture through awaitEachGesture.
 */
package app.sync

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.SyncStarter(owner: ClearRequest) {
    DecodeUtils.awaitEachGesture(this) { FrameSyncJob(owner) }
}
