package J

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.presentation.events.OtpVerifyRequestLambda
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.launch
import app.goals.events.EditGiftIconClickedEvent
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel

/**
 * Minimal form of the first commit's multi-kind lambda J.x_2 (no file declares it): kind 17 (the goals overview's
 * quantity click, GoalsScreen) and kind 26, the OTP field's
 * change in CoinsScreenKt.OtpVerifyScreen (value and whether the code is complete): the text is kept in the screen's
 * state, and a complete code goes to the OTP use case (answered on the view model's events).
 */
class x_2(private val first: Any?, private val kind: Int, private val second: Any?) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            26 -> {
                val viewModel = first as OtpVerifyViewModel
                val text = p1 as String
                (second as MutableState<String>).value = text
                if (p2 as Boolean) {
                    viewModel.viewModelScope.launch { OtpVerifyRequestLambda(viewModel, text).invoke(this) }
                }
            }
            17 -> {
                // The goals overview's quantity click (GoalsScreen): the gift's count goes into the screen's input
                // text and the view model opens that gift's quantity page.
                val giftId = p1 as String
                val count = p2 as String
                (second as MutableState<String>).value = count
                (first as GoalsScreenViewModel).handleAction(EditGiftIconClickedEvent(giftId, count))
            }
            15 -> leaveMatch(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            16 -> matchInvite(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            else -> throw IllegalStateException("J.x_2 kind $kind is not written")
        }
    }

    // Kinds 15 and 16 (MultiCaseLambda 27, 28): the leave-match and match-invite dialogs' content inside their theme,
    // as the dialogs' own content draws it (second is the dialog).
    private val leaveMatchContent: @androidx.compose.runtime.Composable () -> Unit = {
        val dialog = second as com.app.ellatro.features.live.battle.view.LeaveMatchDialog
        com.app.ellatro.features.live.battle.view.LeaveMatchScreen(dialog.coHostingViewModel, dialog.navArgs) { dialog.dismiss() }
    }
    private val matchInviteContent: @androidx.compose.runtime.Composable () -> Unit = {
        val dialog = second as com.app.ellatro.features.live.battle.view.MatchInviteDialog
        com.app.ellatro.features.live.battle.view.MatchInviteScreen(dialog.startMatchViewModel, dialog.navArgs) { dialog.dismiss() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun leaveMatch(composer: androidx.compose.runtime.Composer, changed: Int) =
        (leaveMatchContent as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)

    @Suppress("UNCHECKED_CAST")
    private fun matchInvite(composer: androidx.compose.runtime.Composer, changed: Int) =
        (matchInviteContent as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}
