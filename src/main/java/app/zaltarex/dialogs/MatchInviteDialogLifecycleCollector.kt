/*
 * Runs matchInviteDialogCollector each time the dialog reaches STARTED and cancels it when the
 * dialog drops below that state. The call suspends until the lifecycle is destroyed.
 */
package app.zaltarex.dialogs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.battle.view.MatchInviteDialog

internal suspend fun matchInviteDialogLifecycleCollector(dialog: MatchInviteDialog) {
    dialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
        matchInviteDialogCollector(dialog)
    }
}
