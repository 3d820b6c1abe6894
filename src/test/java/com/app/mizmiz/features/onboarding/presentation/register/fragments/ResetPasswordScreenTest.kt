/*
 * Drives the forgot-password flow end to end under Robolectric against StandInServer. It first
 * registers an account through SignupCall with a random phone number, then starts nav_auth at the
 * email/phone choice with isForgotPassword set. From there it moves through the screens by
 * clicking their bound views, and each step waits for the nav controller to reach the next
 * destination. The one-time code is read straight from the server's store and typed in. Two logins
 * then check that only the new password is accepted.
 */
package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.SignupApi
import app.auth2.LoginCall
import app.auth2.LoginParams
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.navigation2.ApiClient
import androidx.core.os.bundleOf
import app.ui.animation.DebouncedClickListener
import app.ui.binding.ButtonsTextBinding
import app.ui.binding.FormScreenBinding
import app.ui.binding.OtpVerifyBinding
import app.ui.binding.SignInBinding
import com.app.ellatro.R
import com.google.gson.Gson
import crypto.AesGcmHelper
import host.HostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer

/** B7 from the email/phone choice in forgot-password mode (where the sign-in screen's link goes): phone, code, new password, done. */
@RunWith(ProgramTestRunner::class)
class ResetPasswordScreenTest {
    @Test
    fun codeFromThePhoneLetsTheUserSetANewPassword() {
        // "5" plus a number from the range gives nine digits starting with 5, such as 512345678; a
        // new number each run keeps this run's account and OTP key apart from earlier ones.
        val number = "5" + (10000000..99999999).random()
        val user = "noa" + System.nanoTime()
        val client = ApiClient().apply {
            // The scalars converter makes the services take and return plain strings, the same
            // bodies the app's calls build and parse.
            val retrofit = Retrofit.Builder().baseUrl(StandInServer.current().baseUrl()).addConverterFactory(ScalarsConverterFactory.create()).build()
            signupService = retrofit.create(SignupApi::class.java)
            loginService = retrofit.create(app.api.AuthApi::class.java)
        }
        // The account as the sign-up screens make it: the number without its country code, the code apart.
        runBlocking { SignupCall(client, AesGcmHelper(), Gson()).m(SignupParams("Noa", user, "old-pass", "1999-02-03", null, number, "+971")) }

        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.emailPhoneSelectionFragment) },
            bundleOf("isForgotPassword" to true))
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the main looper's pending tasks so the start screen exists before its view is
        // bound.
        looper.idle()
        // A single deadline is shared by every waitFor call, so the whole flow gets 20 seconds in
        // total, not 20 seconds per step.
        val end = System.currentTimeMillis() + 20_000
        fun waitFor(destination: Int) {
            looper.idle()
            // Each pass sleeps 20 ms and then idles the looper, so results from background calls
            // that are posted to the main thread get run. The loop ends at the destination or the
            // deadline, and the assert reports any mismatch.
            while (nav.currentDestination!!.id != destination && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                looper.idle()
            }
            assertEquals(destination, nav.currentDestination!!.id)
        }
        // Fetched again for each step, because every navigation puts a new fragment in the primary
        // slot.
        fun screen() = navHost.childFragmentManager.primaryNavigationFragment!!

        // Clears the debounced listener's shared last-click time before the first click.
        DebouncedClickListener.lastClickTime = 0
        // The second button is the phone choice, as the wait for phoneNumberFragment confirms.
        ButtonsTextBinding.bind(screen().requireView()).secondButton.performClick()
        waitFor(R.id.phoneNumberFragment)
        FormScreenBinding.bind(screen().requireView()).apply {
            inputField.setText(number)
            submitButton.performClick()
        }
        waitFor(R.id.otpFragment)
        // The key joins the purpose, "+971" and the number that sign-up stored without its code,
        // for example FORGOT_PASS:+971512345678.
        val code = (StandInServer.current().store["auth.otps"] as Map<*, *>)["FORGOT_PASS:+971$number"] as String
        // Setting the code alone is enough to move on; no button is pressed here.
        OtpVerifyBinding.bind(screen().requireView()).otpView.setText(code)
        waitFor(R.id.resetPasswordViewFragment)
        // The reset screen binds as SignInBinding, and both fields get the same new password.
        SignInBinding.bind(screen().requireView()).apply {
            passwordField.setText("new-pass")
            inputField.setText("new-pass")
            submitButton.performClick()
        }
        waitFor(R.id.passwordCompletedViewFragment)

        // The call's result is cast to a Retrofit Response so its HTTP status can be compared.
        fun login(password: String) = (runBlocking { LoginCall(client, AesGcmHelper(), Gson()).m(LoginParams(user, password)) } as Response<*>).code()
        assertEquals(401, login("old-pass"))
        assertEquals(200, login("new-pass"))
    }
}
