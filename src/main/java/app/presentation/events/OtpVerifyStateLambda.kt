/*
 * When invoked, emits a single null into the view model's mutableEvents and does nothing else.
 */
package app.presentation.events

import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope

internal class OtpVerifyStateLambda(
    private val viewModel: OtpVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.mutableEvents.emit(null)
    }


}
