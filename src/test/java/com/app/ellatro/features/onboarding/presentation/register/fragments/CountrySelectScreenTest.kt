package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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

/** B4's country picker from its screen: the countries from the app's asset, by name with "+" codes, and a search that narrows them. */
@RunWith(ProgramTestRunner::class)
class CountrySelectScreenTest {
    @Test
    fun countriesAreListedAndSearched() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CountrySelectFragment::class.java, null)).setup().get()
        val screen = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as CountrySelectFragment
        val binding = InputListToolbarBinding.bind(screen.requireView())
        val looper = shadowOf(Looper.getMainLooper())
        fun waitFor(check: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!check() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                looper.idle()
            }
        }

        waitFor { screen.countrySelectionAdapter.itemCount > 100 }
        val all = screen.countrySelectionAdapter.items.map { it as CountryItem }
        assertTrue(all.size > 100)
        assertEquals(all.sortedBy { it.name }, all)
        assertTrue(all.all { it.phoneCode.startsWith("+") })

        binding.inputEditText.setText("emirates")
        looper.idleFor(Duration.ofMillis(800)) // the screen's pause before it searches
        waitFor { screen.countrySelectionAdapter.itemCount < all.size }
        assertEquals(listOf(CountryItem("United Arab Emirates", "ae", "+971")), screen.countrySelectionAdapter.items)

        binding.inputEditText.setText("")
        looper.idleFor(Duration.ofMillis(800))
        waitFor { screen.countrySelectionAdapter.itemCount == all.size }
        assertEquals(all.size, screen.countrySelectionAdapter.itemCount)
    }
}
