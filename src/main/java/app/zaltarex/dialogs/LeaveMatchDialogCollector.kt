/*
 * Collects selectedGift with collectLatest, passing each value to LeaveMatchResultHandler cast to
 * take a LeaveMatchResult?. A newer value cancels handling still running for the previous one.
 */
package app.zaltarex.dialogs

import com.app.ellatro.features.live.battle.view.LeaveMatchDialog
import com.ellatro.core.data.live.model.LeaveMatchResult
import kotlinx.coroutines.flow.collectLatest

internal suspend fun leaveMatchDialogCollector(dialog: LeaveMatchDialog) {
    dialog.coHostingViewModel.selectedGift.collectLatest(LeaveMatchResultHandler(dialog, null) as suspend (LeaveMatchResult?) -> Unit)
}
