package app.presentation.events

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import host.HostActivity
import org.robolectric.Robolectric
import app.ui.state.OtpVerifyUiState
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * N5 verify by OTP (the OTP screen, CoinsScreenKt.OtpVerifyScreen, stays in pending/, so its lambdas are driven here): the
 * request and resend lambdas run their use cases through OtpVerifyCollector into the view model's flows. */
@RunWith(RobolectricTestRunner::class)
class OtpVerifyJobTest {
    // Out of the DI graph through Hilt's view-model factory, as the OTP screen's host gets it.
    private val viewModel by lazy {
        ViewModelProvider(Robolectric.buildActivity(HostActivity::class.java).setup().get())[OtpVerifyViewModel::class.java]
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun answerOf(flow: Flow<OtpVerifyUiState?>, start: suspend CoroutineScope.() -> Unit): OtpVerifyUiState {
        val answer: Deferred<OtpVerifyUiState?> = scope.async { flow.first { it != null && !it.isLoading } }
        scope.launch(block = start)
        var tries = 0
        while (!answer.isCompleted && tries++ < 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        return answer.getCompleted()!!
    }

    @Test
    fun verifyingAnswersOnEventsAndResendOnResults() {
        // The entered code goes to the OTP use case; its answer (valid) comes out on events.
        val verified = answerOf(viewModel.events) { OtpVerifyRequestLambda(viewModel, "123456").invoke(this) }
        assertEquals("OK", verified.OtpValid)
        assertEquals("", verified.OtpResend)
        // Asking for the code again answers on results.
        val resent = answerOf(viewModel.results) { OtpVerifyRetryLambda(viewModel).invoke(this) }
        assertEquals("OK", resent.OtpResend)
        assertEquals("", resent.OtpValid)
    }
}
