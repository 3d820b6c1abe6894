package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.datastore.AuthTokenStore
import app.ui.animation.DebouncedClickListener
import app.ui.binding.FormLayout
import app.ui.binding.FormScreenBinding
import app.ui.binding.NumberPickerCardBinding
import app.ui.binding.OtpVerifyBinding
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.File
import java.time.Duration
import org.json.JSONObject

/**
 * B6 from where sign-up starts (nav_auth's sign-up options): name, date of birth, phone number, the code sent to it,
 * then the user name step that the checked code opens. A typed name is checked with the backend after the pause, a free name shows
 * valid; Next without a password is refused by the screen's result collector; with one of six or more it signs up
 * through SignupCall: the backend's account holds the name, birth date and phone number that were entered, the token
 * and user are saved, the id kept as "previous_user_id", and the avatar is made from the name.
 */
@RunWith(ProgramTestRunner::class)
class UserNameScreenTest {
    private val looper: ShadowLooper = shadowOf(Looper.getMainLooper())

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            looper.idle()
        }
        looper.idle()
    }

    @Test
    fun signUpRunsFromTheOptionsThroughTheCodeToTheUserName() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.signUpOptionsFragment) }, null)
        looper.idle()

        val options = FormLayout.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())
        // The form is one column across the screen: its title, the name field and Continue each have their place.
        for (view in listOf(options.label5, options.input, options.button)) assertTrue(view.height > 0 && view.width == options.root.width)
        options.input.setText("Ivo Ray")
        DebouncedClickListener.lastClickTime = 0
        options.button.performClick()
        waitUntil { nav.currentDestination!!.id == R.id.dateOfBirthFragment }
        val birth = NumberPickerCardBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())
        DebouncedClickListener.lastClickTime = 0
        birth.captionText.performClick()
        birth.thirdPicker.value = 2001
        birth.secondPicker.value = 4
        birth.firstPicker.value = 12
        DebouncedClickListener.lastClickTime = 0
        birth.footerButton.performClick()
        DebouncedClickListener.lastClickTime = 0
        birth.secondButton.performClick()
        waitUntil { nav.currentDestination!!.id == R.id.phoneNumberFragment }
        val number = "5" + (10000000..99999999).random()
        val phone = FormScreenBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())
        phone.inputField.setText(number)
        phone.submitButton.performClick()
        waitUntil { nav.currentDestination!!.id == R.id.otpFragment }
        val code = (StandInServer.current().store["auth.otps"] as Map<*, *>)["REGISTER:+971$number"] as String
        OtpVerifyBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()).otpView.setText(code)
        waitUntil { nav.currentDestination!!.id == R.id.userNameFragment }
        assertEquals(R.id.userNameFragment, nav.currentDestination!!.id)

        val screen = navHost.childFragmentManager.primaryNavigationFragment as UserNameFragment
        val model = ViewModelProvider(screen)[RegistrationViewModel::class.java] // the screen's own, from the graph's factory
        val binding = FormScreenBinding.bind(screen.requireView())
        val valid = ResourcesCompat.getColor(host.resources, R.color.ellatro_yellow, null)
        val name = "ivo" + System.nanoTime()
        binding.codeInput.setText(name)
        looper.idleFor(Duration.ofMillis(900)) // the screen's pause before it checks
        waitUntil { binding.titleText.currentTextColor == valid }
        assertEquals(valid, binding.titleText.currentTextColor)

        // Next with no password: the screen's result collector shows the refusal
        DebouncedClickListener.lastClickTime = 0
        binding.submitButton.performClick()
        looper.idle()
        assertEquals("Please Enter Valid Data", ShadowToast.getTextOfLatestToast())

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
        val account = (StandInServer.current().store["auth.accounts"] as Map<*, *>)[name] as JSONObject
        assertEquals("Ivo Ray", account.getString("fullName"))
        assertEquals("12 May 2001", account.getString("dob"))
        assertEquals(number, account.getString("mobile"))
        assertEquals("+971", account.getString("countryCode"))

        // The avatar made from the name: kept as a file, whose path keys the new account's id.
        val avatar = File(app.filesDir, "avatar.png")
        waitUntil { store.readValue(avatar.absolutePath) != null }
        assertTrue(avatar.length() > 0)
        assertEquals(userId, store.readValue(avatar.absolutePath))
    }
}
