package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.ui.animation.DebouncedClickListener
import app.ui.binding.FormScreenBinding
import com.app.ellatro.R
import host.HostActivity
import host.HostApp
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.datastore.AuthTokenStore
import kotlinx.coroutines.runBlocking
import server.StandInServer

/**
 * B6 from its screen: a typed name is checked with the backend after the pause, a free name shows valid; a password of
 * six or more lets Next on, which keeps the name and signs up through SignupCall: the new account's token and user are
 * saved and its id kept as "previous_user_id" (the avatar after that reads EllaTroApp.instance, native, and stops).
 */
@RunWith(RobolectricTestRunner::class)
class UserNameScreenTest {
    @Test
    fun freeNameIsCheckedAndKept() {
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, UserNameFragment::class.java, null)).setup().get()
        val screen = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as UserNameFragment
        val model = ViewModelProvider(screen)[RegistrationViewModel::class.java] // the screen's own, from the graph's factory
        val binding = FormScreenBinding.bind(screen.requireView())
        val valid = ResourcesCompat.getColor(host.resources, R.color.ellatro_yellow, null)
        val name = "ivo" + System.nanoTime()

        binding.codeInput.setText(name)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(900)) // the screen's pause before it checks
        val end = System.currentTimeMillis() + 10_000
        while (binding.titleText.currentTextColor != valid && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        assertEquals(valid, binding.titleText.currentTextColor)

        binding.inputField.setText("five5")
        assertFalse(binding.submitButton.isEnabled)
        binding.inputField.setText("secret6")
        assertTrue(binding.submitButton.isEnabled)
        DebouncedClickListener.lastClickTime = 0
        binding.submitButton.performClick()
        assertEquals(name, model.registerDataState.value.username)

        val store = AuthTokenStore(app)
        val saveEnd = System.currentTimeMillis() + 10_000
        while (store.readValue("previous_user_id") == null && System.currentTimeMillis() < saveEnd) Thread.sleep(20)
        val userId = store.readValue("previous_user_id")
        assertNotNull(userId)
        assertNotNull(runBlocking { model.authTokenDao.getAuthToken(userId!!) })
        assertEquals("secret6", (StandInServer.current().store["auth.passwords"] as Map<*, *>)[name]) // the backend holds the account
    }
}
