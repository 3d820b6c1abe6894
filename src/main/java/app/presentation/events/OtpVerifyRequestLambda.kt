package app.presentation.events

import com.app.ellatro.features.wallet.domain.OtpVerifyUseCase
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope

internal class OtpVerifyRequestLambda(
    private val viewModel: OtpVerifyViewModel,
    private val otp: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Calls otpRepository directly with the entered otp instead of verifyUseCase. The
        // collector gets 0 (its answer's OtpValid goes to events), where the retry path passes 1.
        viewModel.otpRepository
            .verify(OtpVerifyUseCase.Params(otp))
            .collect(OtpVerifyCollector(viewModel, 0))
    }


}
