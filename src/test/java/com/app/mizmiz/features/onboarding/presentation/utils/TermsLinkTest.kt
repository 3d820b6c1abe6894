/*
 * Starts nav_auth at the sign-up options screen and calls onCrossClick on it. It then clicks the
 * one clickable span in label3's text and checks that the read-text destination opens. That
 * destination must receive ContentType.TERMS as its "content" argument and show the terms title.
 */
package com.app.mizmiz.features.onboarding.presentation.utils

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.FormLayout
import com.app.ellatro.R
import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** O5 from the sign-up's name step: the terms link (action_signIn_to_read_text) opens the read-text screen for the terms. */
@RunWith(ProgramTestRunner::class)
class TermsLinkTest {
    @Test
    fun theTermsLinkOpensTheTermsText() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.signUpOptionsFragment) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as SignUpOptionsFragment
        // onCrossClick is called directly on the fragment, and label3 is then read from that same
        // fragment's view.
        screen.onCrossClick()
        val label = FormLayout.bind(screen.requireView()).label3
        val text = label.text as Spanned
        // single() fails if the label has no clickable span or more than one, so the terms link
        // must be the only one.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(label)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.readTextFragment, nav.currentDestination!!.id)
        // The argument is read back as a Serializable, so an equal enum constant is required.
        assertEquals(ContentType.TERMS, nav.currentBackStackEntry!!.arguments!!.getSerializable("content"))
        val shown = navHost.childFragmentManager.primaryNavigationFragment as ReadTextFragment
        // The read-text screen's root view is itself the TextView holding the title.
        assertEquals("Terms and Policies", (shown.requireView() as TextView).text.toString())
    }
}
