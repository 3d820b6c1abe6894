package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.FormScreenBinding
import app.ui.binding.OtpVerifyBinding
import androidx.lifecycle.ViewModelProvider
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import app.onboarding.PhoneNumberEventCollector
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel
import com.app.ellatro.R
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** B4 from the phone number screen in nav_auth: the number with its country code gets a code from the backend, and the code screen opens for it, where the code verifies. */
@RunWith(ProgramTestRunner::class)
class PhoneNumberScreenTest {
    @Test
    fun submittedNumberGetsACodeAndOpensTheCodeScreen() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        // The start destination is changed on the inflated graph before setGraph, and null passes
        // no start arguments.
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.phoneNumberFragment) }, null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val screen = navHost.childFragmentManager.primaryNavigationFragment as PhoneNumberFragment
        val binding = FormScreenBinding.bind(screen.requireView())
        // A 5 followed by eight random digits gives a nine-digit number such as 512345678, so each
        // run registers a fresh number in the backend's shared store.
        val number = "5" + (10000000..99999999).random()
        binding.inputField.setText(number)
        binding.submitButton.performClick()
        // Each pass sleeps 20 ms, then idles the looper so results posted to the main thread are
        // delivered. After 10 seconds the loop gives up and the assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination!!.id != R.id.otpFragment && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        assertEquals(R.id.otpFragment, nav.currentDestination!!.id)
        val codes = StandInServer.current().store["auth.otps"] as Map<*, *>
        // The backend keys its codes by purpose and full number. The key "REGISTER:+971" plus the
        // typed digits shows that the screen put +971 in front of the number, and the stored code
        // must be six digits.
        assertTrue((codes["REGISTER:+971$number"] as String).matches(Regex("\\d{6}")))
        val codeScreen = navHost.childFragmentManager.primaryNavigationFragment as OtpFragment
        val codeBinding = OtpVerifyBinding.bind(codeScreen.requireView())
        assertEquals(host.getString(R.string.we_sent_a_code_to, "+971$number"), codeBinding.titleText.text.toString())

        // the code as the user reads it from the message: it verifies with the backend
        codeBinding.otpView.setText(codes["REGISTER:+971$number"] as String)
        // verifyState is read from the OtpVerificationViewModel scoped to the code screen and
        // polled until it holds a success or an error.
        val verify = ViewModelProvider(codeScreen)[OtpVerificationViewModel::class.java].verifyState
        // This deadline runs 10 seconds past the first one, so verification gets its own waiting
        // time on top of the navigation wait.
        while (verify.value !is ApiResultSuccess<*> && verify.value !is ApiResultError<*> && System.currentTimeMillis() < end + 10_000) {
            Thread.sleep(20)
            looper.idle()
        }
        assertTrue(verify.value is ApiResultSuccess<*>)
    }

    /** Back from the code screen returns to the number, to change it: the code already sent does not open the code screen again. */
    @Test
    fun backFromTheCodeScreenStaysOnTheNumber() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.phoneNumberFragment) }, null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val binding = FormScreenBinding.bind((navHost.childFragmentManager.primaryNavigationFragment as PhoneNumberFragment).requireView())
        binding.inputField.setText("5" + (10000000..99999999).random())
        binding.submitButton.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination!!.id != R.id.otpFragment && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        assertEquals(R.id.otpFragment, nav.currentDestination!!.id)
        // Back goes through the activity's dispatcher. Staying on the number screen afterwards
        // shows that the earlier success result is not delivered again to reopen the code screen.
        host.onBackPressedDispatcher.onBackPressed()
        looper.idle()
        assertEquals(R.id.phoneNumberFragment, nav.currentDestination!!.id)
    }

    /** A successful registration result opens the code screen for the number the user entered, with its country code. */
    @Test
    fun registrationResultOpensTheCodeScreenForTheNumber() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.phoneNumberFragment) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as PhoneNumberFragment
        // The field holds the number without its country code, and the expected argument below
        // shows +971 added in front of it.
        screen.registrationViewModel.phoneField.value = "512345678"

        // Calling collectOtpEvents with a success result navigates right away, without any backend
        // request or looper idling.
        PhoneNumberEventCollector(screen, null).collectOtpEvents(ApiResultSuccess<Any>(null))

        assertEquals(R.id.otpFragment, nav.currentDestination!!.id)
        // The code screen gets the full number in its "verificationIdentity" argument.
        assertEquals("+971512345678", nav.currentBackStackEntry!!.arguments!!.getString("verificationIdentity"))
    }
}
