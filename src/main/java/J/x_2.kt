package J

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.presentation.events.OtpVerifyRequestLambda
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.launch

/**
 * Minimal form of the first commit's multi-kind lambda J.x_2 (no file declares it): kind 26 only, the OTP field's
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
            else -> throw IllegalStateException("J.x_2 kind $kind is not written")
        }
    }
}
