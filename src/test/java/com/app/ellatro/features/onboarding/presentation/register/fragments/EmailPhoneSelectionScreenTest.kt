/*
 * Starts nav_auth at the email-or-phone choice with isForgotPassword set, then checks the reset
 * title and both button labels. After a tap on the email button, it reads the email screen's own
 * arguments to confirm the flag went on with the navigation.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.onboarding.EmailFragmentArgs
import app.ui.animation.DebouncedClickListener
import app.ui.binding.ButtonsTextBinding
import com.app.ellatro.R
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf

/** B3 from its screen in nav_auth: in forgot-password mode the choice says so, and the email button opens the email screen still in that mode. */
@RunWith(ProgramTestRunner::class)
class EmailPhoneSelectionScreenTest {
    @Test
    fun emailChoiceOpensTheEmailScreenForAReset() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        // The second setGraph argument is the start destination's argument bundle, which is how
        // the choice screen receives isForgotPassword = true.
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.emailPhoneSelectionFragment) },
            bundleOf("isForgotPassword" to true))
        shadowOf(Looper.getMainLooper()).idle()

        val choice = navHost.childFragmentManager.primaryNavigationFragment as EmailPhoneSelectionFragment
        val binding = ButtonsTextBinding.bind(choice.requireView())
        assertEquals(host.getString(R.string.reset_account), binding.firstTextView.text.toString())
        assertEquals(listOf("Use email", "Use phone number"), listOf(binding.firstButton.text.toString(), binding.secondButton.text.toString()))
        // Zeroing the shared last-click time keeps DebouncedClickListener from dropping this click
        // as too close to an earlier one.
        DebouncedClickListener.lastClickTime = 0
        binding.firstButton.performClick()
        // Idling runs the navigation the click queued, so the current destination can be checked
        // on the next lines.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.emailFragment, nav.currentDestination!!.id)
        val email = navHost.childFragmentManager.primaryNavigationFragment
        assertTrue(email is EmailFragment)
        // Reading the flag back through EmailFragmentArgs proves the navigation passed it on, not
        // just that the email screen opened.
        assertTrue(EmailFragmentArgs.fromBundle(email!!.requireArguments()).isForgotPassword)
    }
}
