/*
 * Tests the sign-up email screen in nav_auth against StandInServer. A malformed address must show
 * the error subtitle while the server's code map stays absent. A unique address must open the code
 * screen with that address as its argument and show the checking alert. Typing the stored code
 * must then reach the user-name screen. Server replies and navigation finish asynchronously, so
 * waitUntil polls the main looper between steps.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OtpFragmentArgs
import app.ui.animation.DebouncedClickListener
import app.ui.binding.EditTextButtonBinding
import app.ui.binding.OtpVerifyBinding
import com.app.ellatro.R
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * B4 by email, from the email screen of a sign-up: an address that is not one is refused on the screen and no code is
 * sent; a good one gets its code from the backend, the code screen opens for that address, and its code opens the
 * user-name step.
 */
@RunWith(ProgramTestRunner::class)
class EmailScreenTest {
    /**
     * One shadow of the main looper serves the whole class. Posted work runs only when the test
     * idles it.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Polls for up to 10 seconds with 20 ms sleeps and a looper drain each round. On timeout it
     * returns quietly and the following assertion reports the failure.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
    }

    @Test
    fun aGoodAddressGetsItsCodeAndTheCodeGoesOn() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.emailFragment) }, null)
        looper.idle()
        val form = EditTextButtonBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())
        // This is a lambda, so it reads the store fresh on each call. The "auth.otps" map is
        // absent (null) until a code has been sent.
        val codes = { StandInServer.current().store["auth.otps"] as Map<*, *>? }

        form.inputEditText.setText("nia.mail.test")
        DebouncedClickListener.lastClickTime = 0
        form.actionButton.performClick()
        looper.idle()
        // This text is refused by the screen itself: the error subtitle is set and shown.
        assertEquals(host.getString(R.string.email_error), form.subtitleText.text.toString())
        assertEquals(View.VISIBLE, form.subtitleText.visibility)
        // A null map proves no code request reached the server for the refused text.
        assertNull(codes())

        // nanoTime makes the address unique, so no code or account left in the same server can
        // match it.
        val email = "nia${System.nanoTime()}@mail.test"
        form.inputEditText.setText(email)
        DebouncedClickListener.lastClickTime = 0
        form.actionButton.performClick()
        waitUntil { nav.currentDestination!!.id == R.id.otpFragment }
        assertEquals(R.id.otpFragment, nav.currentDestination!!.id)
        val otp = navHost.childFragmentManager.primaryNavigationFragment!!
        assertEquals(email, OtpFragmentArgs.fromBundle(otp.requireArguments()).verificationIdentity)
        // the sent code's state also reaches the email step's own collector (EmailOtpCollector): its alert
        val alert = { host.window.decorView.findViewById<android.widget.TextView>(R.id.textMessage)?.text?.toString() }
        waitUntil { alert() == host.getString(R.string.otp_checking) }
        assertEquals(host.getString(R.string.otp_checking), alert())

        // The code is looked up under "REGISTER:" plus the address and typed into the code view.
        // No button is pressed, so typing the full code is what starts the check.
        OtpVerifyBinding.bind(otp.requireView()).otpView.setText(codes()!!["REGISTER:$email"] as String)
        waitUntil { nav.currentDestination!!.id == R.id.userNameFragment }
        assertEquals(R.id.userNameFragment, nav.currentDestination!!.id)
    }
}
