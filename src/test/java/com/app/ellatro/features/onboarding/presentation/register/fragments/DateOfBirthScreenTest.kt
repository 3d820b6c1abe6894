package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import app.ui.binding.NumberPickerCardBinding
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.Shadows.shadowOf
import app.ui.animation.DebouncedClickListener
import java.util.Calendar

/** B5 from its screen: the year picker stops 13 years back (the age gate; in that year the month and day stop at today's); the primary button before a date is set marks the field; a date set in the panel fills the field and frees the button; a month or year change fits the day; the date set is kept for the sign-up and the primary button steps on to the phone number. */
@RunWith(ProgramTestRunner::class)
class DateOfBirthScreenTest {
    private fun click(view: View) {
        DebouncedClickListener.lastClickTime = 0 // each tap in its own debounce window
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ageGateAndSettingTheDate() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        val nav = navHost.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.dateOfBirthFragment) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as DateOfBirthFragment
        val binding = NumberPickerCardBinding.bind(screen.requireView())
        val gate = Calendar.getInstance().get(Calendar.YEAR) - 13
        assertEquals(gate, binding.thirdPicker.maxValue)
        assertEquals(View.GONE, binding.cardView.visibility)
        assertFalse(binding.secondButton.isEnabled)
        // The primary button's click before a date is set marks the date field as wrong and stays.
        click(binding.secondButton)
        assertEquals(R.drawable.input_field_error, shadowOf(binding.titleText.background).createdFromResId)
        assertEquals(R.id.dateOfBirthFragment, nav.currentDestination!!.id)

        click(binding.captionText)
        assertEquals(View.VISIBLE, binding.cardView.visibility)
        binding.thirdPicker.value = 2000
        turn(binding.thirdPicker)
        binding.secondPicker.value = 1
        click(binding.footerButton)
        assertEquals("1 Feb 2000", binding.captionText.text.toString())
        assertEquals(View.GONE, binding.cardView.visibility)
        assertTrue(binding.secondButton.isEnabled)

        // A month or year change fits the day: the 30th of April stays, and comes back to the end of a shorter month.
        binding.firstPicker.value = 30
        binding.secondPicker.value = 3
        turn(binding.thirdPicker)
        assertEquals("30 Apr 2000", binding.captionText.text.toString())
        binding.secondPicker.value = 1
        turn(binding.secondPicker)
        assertEquals("29 Feb 2000", binding.captionText.text.toString())

        // The date that was set is the sign-up's; the primary button steps on to the phone number.
        assertEquals("1 Feb 2000", ViewModelProvider(host)[RegistrationDataViewModel::class.java].birthDateField.value)
        click(binding.secondButton)
        assertEquals(R.id.phoneNumberFragment, nav.currentDestination!!.id)
    }

    /** The latest date the pickers reach is the day 13 years before today, not the end of that year. */
    @Test
    fun thePickersStopThirteenYearsBeforeToday() {
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(ApplicationProvider.getApplicationContext(), NavHostFragment::class.java, null)).setup().get()
        val navHost = host.supportFragmentManager.findFragmentById(HostActivity.R_ID_HOST) as NavHostFragment
        navHost.navController.setGraph(navHost.navController.navInflater.inflate(R.navigation.nav_auth).apply { setStartDestination(R.id.dateOfBirthFragment) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = NumberPickerCardBinding.bind((navHost.childFragmentManager.primaryNavigationFragment as DateOfBirthFragment).requireView())
        click(binding.captionText)
        binding.secondPicker.value = binding.secondPicker.maxValue
        turn(binding.secondPicker)
        binding.firstPicker.value = binding.firstPicker.maxValue
        val latest = java.util.GregorianCalendar(binding.thirdPicker.value, binding.secondPicker.value, binding.firstPicker.value)
        assertFalse(latest.after(Calendar.getInstance().apply { add(Calendar.YEAR, -13) }))
    }

    /** What a turn of the wheel does: the picker's listener gets the change. */
    private fun turn(picker: android.widget.NumberPicker) {
        val listener = android.widget.NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        (listener.get(picker) as android.widget.NumberPicker.OnValueChangeListener).onValueChange(picker, picker.value, picker.value)
    }
}
