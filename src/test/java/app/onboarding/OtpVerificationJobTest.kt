package app.onboarding

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.OtpVerifyBinding
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment
import host.HostActivity
import java.time.Duration
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** B4's code step on its screen: Continue submits the typed code for the check; the resend (subtitleText) opens after the countdown in footerText and asks for a new code. */
@RunWith(ProgramTestRunner::class)
class OtpVerificationJobTest {
    @Test
    fun continueChecksTheTypedCodeAndTheResendOpensAfterTheCountdown() {
        val phone = "+4477" + (10000000..99999999).random()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.otpFragment) },
            bundleOf("verificationIdentity" to phone, "identityType" to "mobile", "verificationType" to VerificationType.REGISTRATION))
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as OtpFragment
        val binding = OtpVerifyBinding.bind(screen.requireView())
        val model = ViewModelProvider(screen)[OtpVerificationViewModel::class.java]
        val end = System.currentTimeMillis() + 30_000
        fun <T> await(read: () -> T?): T {
            while (System.currentTimeMillis() < end) {
                looper.idle()
                read()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no answer")
        }

        // the countdown runs in footerText and the resend stays off
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(binding.footerText.text.toString().matches(Regex("00:5\\d")))
        assertFalse(binding.subtitleText.isEnabled)

        // a typed code goes to the check on Continue (the button says so); no code was sent, so it is refused
        assertEquals(host.getString(R.string.continueText), binding.actionButton.text.toString())
        binding.otpView.setText("123")
        binding.actionButton.performClick()
        assertTrue(await { model.verifyState.value.takeIf { it is ApiResultSuccess<*> || it is ApiResultError<*> } } is ApiResultError<*>)

        // after the countdown the resend opens; a tap sends a new code and closes it again
        looper.idleFor(Duration.ofSeconds(60))
        assertTrue(binding.subtitleText.isEnabled)
        binding.subtitleText.performClick()
        assertFalse(binding.subtitleText.isEnabled)
        // the resend goes through reCAPTCHA, whose stand-in gives no token: the backend refuses it and sends no code
        val resent = await { model.resendState.value.takeIf { it is ApiResultSuccess<*> || it is ApiResultError<*> } }
        assertEquals("captcha token is required", (resent as ApiResultError<*>).msg)
        assertEquals(null, (StandInServer.current().store["auth.otps"] as Map<*, *>?)?.get("REGISTER:$phone"))
        assertEquals(R.id.otpFragment, nav.currentDestination!!.id)
    }
}
