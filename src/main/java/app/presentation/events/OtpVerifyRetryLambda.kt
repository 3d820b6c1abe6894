package app.presentation.events

import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope

internal class OtpVerifyRetryLambda(
    private val viewModel: OtpVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Calls the verify use case (the resend) with no params. The collector gets 1 (its answer's
        // OtpResend goes to results), and the request path passes 0.
        viewModel.verifyUseCase.execute(null).collect(OtpVerifyCollector(viewModel, 1))
    }


}
