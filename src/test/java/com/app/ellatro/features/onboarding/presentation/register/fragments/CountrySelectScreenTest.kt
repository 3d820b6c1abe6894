/*
 * Drives the country picker inside HostActivity's nav_auth graph under Robolectric's paused main
 * looper. The test enters at the phone number screen and taps its flag to reach the picker. The
 * local waitFor helper then polls until the list, each search result and the cleared search have
 * reached the adapter. The last step sends the picked code back to the shared registration data,
 * submits a number, and looks for the code the server stored for the full number.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.FormScreenBinding
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import server.StandInServer
import app.ui.binding.InputListToolbarBinding
import com.app.ellatro.features.onboarding.data.CountryItem
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * B4's country picker from the phone number screen, whose flag opens it: the countries from the app's asset, by name with "+"
 * codes, a search that narrows them, and a row's tap that hands its code back, so the code is sent to that country's number.
 */
@RunWith(ProgramTestRunner::class)
class CountrySelectScreenTest {
    @Test
    fun countriesAreListedSearchedAndPicked() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // setup() takes the activity through create, start and resume, so the NavHostFragment and
        // its view exist before a graph is set on it.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        // Overriding the start destination enters nav_auth directly at the phone number screen,
        // with no arguments passed to it.
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.phoneNumberFragment) }, null)
        // Idling runs the pending fragment transaction, so primaryNavigationFragment is the phone
        // screen when it is bound on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        // The phone number's flag opens the picker.
        FormScreenBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView()).imageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.countrySelectFragment, nav.currentDestination!!.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as CountrySelectFragment
        val binding = InputListToolbarBinding.bind(screen.requireView())
        val looper = shadowOf(Looper.getMainLooper())
        // Polls for up to 10 seconds, sleeping 20 ms and draining the main looper each round. On
        // timeout it just returns, so the assertion after each call is what reports the failure.
        fun waitFor(check: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!check() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                looper.idle()
            }
        }

        // More than 100 rows is taken as the sign that the asset's countries have been loaded into
        // the adapter.
        waitFor { screen.countrySelectionAdapter.itemCount > 100 }
        val all = screen.countrySelectionAdapter.items.map { it as CountryItem }
        assertTrue(all.size > 100)
        // Comparing the list with its own name-sorted copy proves the adapter already orders the
        // rows by name.
        assertEquals(all.sortedBy { it.name }, all)
        assertTrue(all.all { it.phoneCode.startsWith("+") })

        binding.inputEditText.setText("emirates")
        looper.idleFor(Duration.ofMillis(800)) // the screen's pause before it searches
        // The filtered list is posted after the search runs, so the wait ends once it is shorter
        // than the full list.
        waitFor { screen.countrySelectionAdapter.itemCount < all.size }
        // Exactly one row matches, and it is compared as a whole item holding "United Arab
        // Emirates", "ae" and "+971".
        assertEquals(listOf(CountryItem("United Arab Emirates", "ae", "+971")), screen.countrySelectionAdapter.items)

        binding.inputEditText.setText("")
        looper.idleFor(Duration.ofMillis(800))
        // Clearing the text must bring back every row, the same count as before the search.
        waitFor { screen.countrySelectionAdapter.itemCount == all.size }
        assertEquals(all.size, screen.countrySelectionAdapter.itemCount)

        // A row's tap: its code goes back to the phone number screen, whose code is then sent to that country's number.
        binding.inputEditText.setText("germany")
        looper.idleFor(Duration.ofMillis(800))
        // Only one row may match "germany" before it is tapped.
        waitFor { screen.countrySelectionAdapter.itemCount == 1 }
        // The !! fails the test if the RecyclerView has not laid out and bound position 0.
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        looper.idle()
        assertEquals(R.id.phoneNumberFragment, nav.currentDestination!!.id)
        // The activity-scoped view model holds the code the picker handed back.
        assertEquals("+49", ViewModelProvider(host)[RegistrationDataViewModel::class.java].countryCodeField.value)
        val phone = FormScreenBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())
        phone.inputField.setText("15112345678")
        phone.submitButton.performClick()
        // The server keys a sent code by purpose, dialing code and number, so "+49" and
        // "15112345678" give "REGISTER:+4915112345678". The cast is nullable because the map is
        // absent until a first code is sent.
        waitFor { (StandInServer.current().store["auth.otps"] as Map<*, *>?)?.containsKey("REGISTER:+4915112345678") == true }
        assertTrue((StandInServer.current().store["auth.otps"] as Map<*, *>).containsKey("REGISTER:+4915112345678"))
    }
}
