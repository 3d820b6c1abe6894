/*
 * Collects the view model's starting flow, handing each value to an ActionDispatcher built with
 * the dialog and 9.
 */
package app.zaltarex.dialogs

import app.dispatch.ActionDispatcher
import com.app.ellatro.features.live.battle.view.MatchInviteDialog

internal suspend fun matchInviteDialogCollector(dialog: MatchInviteDialog) {
    dialog.getViewModel().starting.collect(ActionDispatcher(dialog, 9))
}
