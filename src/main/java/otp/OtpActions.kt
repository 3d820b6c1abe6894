package otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.presentation.events.OtpVerifyEventLambda
import app.presentation.events.OtpVerifyRetryLambda
import app.presentation.events.OtpVerifyStateLambda
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The OTP screen's pieces (CoinsScreenKt.OtpVerifyScreen, OtpTextField), nowhere in the first commit: written from
// their callers there, with the view model's flows and the app.presentation.events coroutines they run.

/** The back click that OtpVerifyScreen uses when its caller gives none: does nothing. */
object DefaultBackAction : () -> Unit {
    override fun invoke() {}
}

/** The screen's types of top bar (OtpVerifyScreen passes VERIFY_OTP to the top bar, s.b_2.e). */
enum class OtpTopBarType { VERIFY_OTP }

/** The top bar: the back arrow, which runs onBack. */
@Composable
fun TopBar(type: OtpTopBarType, onBack: () -> Unit, modifier: Modifier) {
    Row(modifier) {
        Icon(s.b_2.H(), contentDescription = type.name, modifier = Modifier.clickable(onClick = onBack))
    }
}

/**
 * OtpVerifyScreen's actions on its view model. Kind 0, the resend text's click: asks for a new code (the resend use
 * case, answered on results). Kind 1, after a verify or resend answer was shown: clears both answers (null on events
 * and results), so the screen shows each answer once.
 */
class OtpScreenAction(private val viewModel: OtpVerifyViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { OtpVerifyRetryLambda(viewModel).invoke(this) }
            else -> viewModel.viewModelScope.launch {
                OtpVerifyStateLambda(viewModel).invoke(this)
                OtpVerifyEventLambda(viewModel).invoke(this)
            }
        }
    }
}

/** OtpTextField's effect, run again for each text and length: a text longer than the code's length is refused. */
class OtpTextEffect(private val otpText: String, private val otpLength: Int, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        require(otpText.length <= otpLength) { "Otp text value must not have more than otpCount: $otpLength characters" }
    }
}
