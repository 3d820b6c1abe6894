/*
 * Starts nav_auth at the sign-up options screen and presses its Google button, FormLayout's
 * actionButton. Identity.setAccount decides whether a Google account is present. The first test
 * checks that with no account nothing is launched or sent. It then adds an account and passes the
 * One Tap result to handleOneTapResult, which should sign in through the backend and move on to
 * date of birth. The second test uses an empty ID token and waits for the backend's refusal to
 * appear on screen.
 */
package com.app.mizmiz.features.onboarding.presentation.register.fragments

import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.animation.DebouncedClickListener
import app.ui.binding.FormLayout
import auth.result.ApiResultSuccess
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.SocialSignupViewModel
import com.ellatro.core.data.auth.model.RegisterResponse
import host.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import signin.Identity
import signin.SignInCredential

/** B2 from the sign-up options screen: Google One Tap is refused without an account; with one, its ID token signs in through the backend and the sign-up goes on (date of birth). */
@RunWith(ProgramTestRunner::class)
class SignUpOptionsScreenTest {
    /**
     * Clears the account after each test, so an account set in one test never reaches the next.
     */
    @After
    fun noAccount() = Identity.setAccount(null)

    @Test
    fun googleSignInNeedsAnAccountThenSignsInThroughTheBackend() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.signUpOptionsFragment) }, null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as SignUpOptionsFragment
        // A ViewModelProvider on the screen reads from the fragment's own store, which lets the
        // test see loginState without going through the UI.
        val model = ViewModelProvider(screen)[SocialSignupViewModel::class.java]
        val google = FormLayout.bind(screen.requireView()).actionButton
        val server = StandInServer.current()
        // The number of requests before the click; the check at 149 uses it to prove the refused
        // attempt sent nothing.
        val sent = server.requests.size

        // No Google account on the device: One Tap refuses, nothing reaches the backend.
        DebouncedClickListener.lastClickTime = 0
        google.performClick()
        looper.idle()
        // The shadow records any IntentSender the activity starts, so null means the One Tap UI
        // was never opened.
        assertNull(shadowOf(host).lastIntentSenderRequest)
        assertNull(model.loginState.value)
        assertEquals(sent, server.requests.size)

        // With an account, One Tap's answer (handed to the screen by its host) signs in with the ID token.
        Identity.setAccount(SignInCredential("noa@mail.test", "Noa", "Noa", null, "google-id-${System.nanoTime()}", null))
        // The account set just above carries a fresh ID token from nanoTime. The click time is
        // cleared again so this second click registers too.
        DebouncedClickListener.lastClickTime = 0
        google.performClick()
        looper.idle()
        assertNotNull(shadowOf(host).lastIntentSenderRequest)
        // the account the One Tap UI hands back: the intent it was opened with
        val oneTapUi = PendingIntent.getActivity(host, 0, Intent(host, host.javaClass), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)
        screen.handleOneTapResult(8999, shadowOf(oneTapUi).savedIntent)
        // A ten-second polling deadline, with the looper idled every 20 ms so the sign-in's result
        // can navigate.
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination!!.id != R.id.dateOfBirthFragment && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        assertEquals(R.id.dateOfBirthFragment, nav.currentDestination!!.id)
        // The success data is a RegisterResponse, and a non-empty user id shows that the backend
        // really returned a user.
        val user = ((model.loginState.value as ApiResultSuccess<*>).data as RegisterResponse).result!!.user
        assertFalse(user.id.isEmpty())
    }

    /** A Google sign-in that the backend refuses (no ID token) shows the backend's message in the screen's snackbar. */
    @Test
    fun aRefusedGoogleSignInShowsTheBackendsMessage() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.signUpOptionsFragment) }, null)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as SignUpOptionsFragment
        // The empty ID token is what makes the backend refuse this sign-in.
        Identity.setAccount(SignInCredential("noa@mail.test", "Noa", "Noa", null, "", null))
        DebouncedClickListener.lastClickTime = 0
        FormLayout.bind(screen.requireView()).actionButton.performClick()
        looper.idle()
        val oneTapUi = PendingIntent.getActivity(host, 0, Intent(host, host.javaClass), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)
        screen.handleOneTapResult(8999, shadowOf(oneTapUi).savedIntent)
        // The message view appears asynchronously, so the decor view is searched for textMessage
        // every 20 ms, for up to 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        var shown: android.widget.TextView? = null
        while (shown == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
            shown = host.window.decorView.findViewById(R.id.textMessage)
        }
        assertEquals("idToken is required", shown!!.text.toString())
        // After the refusal the screen stays where it was instead of navigating.
        assertEquals(R.id.signUpOptionsFragment, nav.currentDestination!!.id)
    }
}
