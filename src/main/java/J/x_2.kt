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
            else -> throw IllegalStateException("J.x_2 kind $kind is not written")
        }
    }
}
