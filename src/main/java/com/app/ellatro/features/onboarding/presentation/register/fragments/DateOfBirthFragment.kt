/*
 * Lets the user pick a date of birth on three number pickers in a card: day, month by abbreviated
 * name, and year from 1920 up to the year that gives age 13. Each change redraws the caption as
 * "day Mon year"; Set stores that caption text in the activity-scoped RegistrationDataViewModel
 * and enables the two buttons that start disabled. daysInMonth supplies the day picker's upper
 * bound, and the month/year listener is run once by hand so the starting year's limits hold.
 */
package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import app.ui.binding.NumberPickerCardBinding
import extensions.disable
import extensions.hide as gone
import logging.logDebug
import java.util.Calendar
import java.util.GregorianCalendar
import app.onboarding.DateOfBirthClickListener
import app.onboarding.DateOfBirthFragmentBase
import app.onboarding.DateOfBirthPickerListener
import app.onboarding.DateOfBirthPickerUpdater

class DateOfBirthFragment :
    DateOfBirthFragmentBase() {

    private val registrationViewModel: RegistrationDataViewModel by activityViewModels()

    /**
     * Indexed by the month picker's value, 0 for Jan to 11 for Dec, the same numbering as
     * Calendar.MONTH.
     */
    private val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    override fun setupBinding(view: NumberPickerCardBinding) {
        //close button click listener
        (view as NumberPickerCardBinding).iconImage.setOnClickListener(DebouncedClickListener { backToParent() })
        binding.apply {
            val headerName = getString(R.string.date_of_birth)
            titleText.text = headerName
            footerText.text = getString(R.string.date_of_birth_msg)
            subtitleText.text = getString(R.string.date_of_birth_note)
            secondButton.text = getString(R.string.skip_text)
            captionText.hint = getString(R.string.date_of_birth_hint)
            // The picker card starts hidden; tapping the caption shows it and Cancel hides it
            // without saving.
            cardView.gone()
            actionButton.text = getString(R.string.cancel)
            footerButton.text = getString(R.string.set)
            overlayImage.setImageResource(R.drawable.refer_icon)

            //select and open date picker
            captionText.setOnClickListener(DebouncedClickListener {
                cardView.visibility = View.VISIBLE
            })

            //show DOB info
            overlayImage.setOnClickListener(DebouncedClickListener {
                Toast.makeText(requireContext(), R.string.date_of_birth_msg, Toast.LENGTH_SHORT).show()
            })

            //close the date picker
            actionButton.setOnClickListener(DebouncedClickListener {
                cardView.visibility = View.GONE
            })

            //set date of birth
            footerButton.setOnClickListener(DebouncedClickListener {
                // The caption is redrawn first so the saved text matches the pickers' final
                // values.
                updateDateDisplay()
                registrationViewModel.birthDateField.value = captionText.text.toString()
                cardView.visibility = View.GONE
                subtitleText.isEnabled = true
                secondButton.isEnabled = true
            })

            //primary button click
            secondButton.setOnClickListener(DebouncedClickListener(DateOfBirthClickListener(this@DateOfBirthFragment, 2)))

            //initial button state
            subtitleText.disable()
            secondButton.disable()

            //Fetch current year
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val minAge = 13
            // The age limit: maxYear = currentYear - 13, and in that year the month and day stop at
            // today's (DateOfBirthPickerUpdater).
            val maxYear = currentYear - minAge
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

            // Numeric pickers set min and maxValue
            secondPicker.maxValue = 11
            secondPicker.minValue = 0
            // Calendar.MONTH is 0-based, matching the picker's range 0..11 and the monthNames
            // index.
            secondPicker.value = currentMonth
            secondPicker.wrapSelectorWheel = false
            // Twelve names for the twelve values 0..11.
            secondPicker.displayedValues = monthNames

            firstPicker.minValue = 1
            // For example, with March (2) the day picker's top is 31; with February it is 29 or 28
            // by whether maxYear is a leap year.
            firstPicker.maxValue = daysInMonth(currentMonth, maxYear)
            firstPicker.wrapSelectorWheel = false

            // Earliest selectable year; the latest is maxYear, which is also the starting one.
            thirdPicker.minValue = 1920
            thirdPicker.maxValue = maxYear
            thirdPicker.value = maxYear
            thirdPicker.wrapSelectorWheel = false

            updateDateDisplay()

            // Set listeners to update date display
            firstPicker.setOnValueChangedListener(DateOfBirthPickerListener(this@DateOfBirthFragment))
            val monthYearListener = DateOfBirthPickerUpdater(this, this@DateOfBirthFragment)
            secondPicker.setOnValueChangedListener(monthYearListener)
            thirdPicker.setOnValueChangedListener(monthYearListener)
            // The pickers start in maxYear, so its month and day limits hold from the start.
            monthYearListener.onValueChange(thirdPicker, maxYear, maxYear)
        }
    }

    companion object {
        // Function to determine the number of days in a month
        @JvmStatic
        fun daysInMonth(month: Int, year: Int): Int {
            // Takes a 0-based month; February asks GregorianCalendar, where a year is leap if
            // divisible by 4 and not by 100, or by 400. A month outside 0..11 falls to 30.
            return when (month) {
                0, 2, 4, 6, 7, 9, 11 -> 31 // Jan, Mar, May, Jul, Aug, Oct, Dec
                3, 5, 8, 10 -> 30 // Apr, Jun, Sep, Nov
                1 -> {
                    val calendar = GregorianCalendar()
                    logDebug("DateOfBirthFragment", "$year  isLeapYear = ${calendar.isLeapYear(year)}")
                    if (calendar.isLeapYear(year)) 29 else 28 // Check for leap year in February
                }
                else -> 30
            }
        }
    }

    fun updateDateDisplay() {
        binding.apply {
            // The month index is the picker's value only because its minValue is 0; e.g. day 5,
            // month value 2 and year Y give "5 Mar Y".
            val selectedDate = "${firstPicker.value} ${secondPicker.displayedValues[secondPicker.value]} ${thirdPicker.value}"
            captionText.setText(selectedDate)
        }
        // The field gets the focused background each time it is redrawn.
        binding.captionText.setBackgroundResource(R.drawable.input_field_focused)
    }
}
