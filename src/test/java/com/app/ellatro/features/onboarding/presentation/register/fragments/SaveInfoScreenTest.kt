/*
 * Seeds the activity-scoped RegistrationDataViewModel with a phone number and an email, then
 * starts the graph at the save-info step and taps the confirm button. It checks that navigation
 * reaches the email-or-phone choice and that the app's AuthTokenStore holds both values. Seeding
 * comes before setGraph so the screen can read the values once it is created. The store is taken
 * from the DI graph, so the test reads the same instance the app writes to.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.datastore.AuthTokenStore
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import app.ui.animation.DebouncedClickListener
import app.ui.binding.ButtonsTextBinding
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The save-info step (saveInfoFragment in nav_auth; no line opens it, so the test starts there): "Yes, save the
 * information" keeps the phone and email typed so far in the app's store (SaveUserInfo), and goes on to the email or
 * phone choice as both answers do.
 */
@RunWith(ProgramTestRunner::class)
class SaveInfoScreenTest {
    @Test
    fun yesKeepsThePhoneAndEmailTypedSoFar() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        ViewModelProvider(host)[RegistrationDataViewModel::class.java].apply {
            phoneField.value = "501234567"
            emailField.value = "ann@example.org"
        }
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.saveInfoFragment) }, null)
        shadowOf(Looper.getMainLooper()).idle()

        val binding = ButtonsTextBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())
        // Checking the label confirms secondButton is the save answer before it is tapped.
        assertEquals(host.getString(R.string.yes_save_the_information), binding.secondButton.text.toString())
        DebouncedClickListener.lastClickTime = 0
        binding.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.emailPhoneSelectionFragment, nav.currentDestination!!.id)
        // The app's generated component is cast to AppComponent to reach the store's provider.
        val store = (app.generatedComponent() as AppComponent).authTokenStoreProvider.get() as AuthTokenStore
        // The write may not be finished when the click returns, so the test waits for "user_hint".
        // Per the assertions, the phone is kept under "miz_miz_user_name" and the email under
        // "user_hint".
        FriendsScreens.waitFor("the details kept") { store.getString("user_hint") != null }
        assertEquals("501234567", store.getString("miz_miz_user_name"))
        assertEquals("ann@example.org", store.getString("user_hint"))
    }
}
