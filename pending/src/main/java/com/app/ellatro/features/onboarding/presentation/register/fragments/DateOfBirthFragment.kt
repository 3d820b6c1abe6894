package com.app.ellatro.features.onboarding.presentation.register.fragments

import android.view.View
import android.widget.NumberPicker
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.ui.animation.DebouncedClickListener
import com.app.ellatro.R
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel
import app.ui.binding.NumberPickerCardBinding
import extensions.disable
import extensions.gone
import logging.logDebug
import java.util.Calendar
import java.util.GregorianCalendar

class DateOfBirthFragment :
    DateOfBirthFragmentBase(NumberPickerCardBinding::inflate) {

    private val registrationViewModel: RegistrationDataViewModel by activityViewModels()

    private val monthNames = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    override fun setupBinding(view: ViewBinding) {
        //close button click listener
        (view as NumberPickerCardBinding).crossImageView.setOnClickListener(DebouncedClickListener { backToParent() })
        binding.apply {
            val headerName = getString(R.string.date_of_birth)
            titleText.text = headerName
            footerText.text = getString(R.string.date_of_birth_msg)
            subtitleText.text = getString(R.string.date_of_birth_note)
            primaryButton.text = getString(R.string.skip_text)
            inputEditText.hint = getString(R.string.date_of_birth_hint)
            // The picker panel starts hidden; tapping the input shows it, and Cancel or Set hides
            // it again.
            dateOfBirthLayout.gone()
            cancelButton.text = getString(R.string.cancel)
            setButton.text = getString(R.string.set)
            infoImageView.setImageResource(R.drawable.refer_icon)

            //select and open date picker
            inputEditText.setOnClickListener(DebouncedClickListener {
                dateOfBirthLayout.visibility = View.VISIBLE
            })

            //show DOB info
            infoImageView.setOnClickListener(DebouncedClickListener {
                Toast.makeText(requireContext(), R.string.date_of_birth_msg, Toast.LENGTH_SHORT).show()
            })

            //close the date picker
            cancelButton.setOnClickListener(DebouncedClickListener {
                dateOfBirthLayout.visibility = View.GONE
            })

            //set date of birth
            setButton.setOnClickListener(DebouncedClickListener {
                // Set writes the picked date into the input, then enables the two controls that
                // were disabled at start.
                updateDateDisplay()
                dateOfBirthLayout.visibility = View.GONE
                subtitleText.isEnabled = true
                primaryButton.isEnabled = true
            })

            //primary button click
            primaryButton.setOnClickListener(DebouncedClickListener {
                (this@DateOfBirthFragment).backToParent()
            })

            //initial button state
            subtitleText.disable()
            // Both controls stay disabled until a date has been set at least once.
            primaryButton.disable()

            //Fetch current year
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val minAge = 13
            // The age limit is checked by year only: maxYear = currentYear - 13, so someone whose
            // birthday falls later this year still passes.
            val maxYear = currentYear - minAge
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

            // Numeric pickers set min and maxValue
            secondPicker.maxValue = 11
            secondPicker.minValue = 0
            secondPicker.value = currentMonth
            secondPicker.wrapSelectorWheel = false
            secondPicker.displayedValues = monthNames

            firstPicker.minValue = 1
            // The day value is never set, so it starts at the minimum, 1; the upper bound is
            // recomputed when the month or year changes.
            firstPicker.maxValue = daysInMonth(currentMonth, maxYear)
            firstPicker.wrapSelectorWheel = false

            thirdPicker.minValue = 1920
            thirdPicker.maxValue = maxYear
            thirdPicker.value = maxYear
            thirdPicker.wrapSelectorWheel = false

            // This fills the input once from the initial picker values, before any listener is
            // attached.
            updateDateDisplay()

            // Set listeners to update date display
            firstPicker.setOnValueChangedListener { _, _, _ -> updateDateDisplay() }
            val monthYearListener = NumberPicker.OnValueChangeListener { _, _, _ ->
                firstPicker.maxValue = daysInMonth(secondPicker.value, thirdPicker.value)
                updateDateDisplay()
            }
            secondPicker.setOnValueChangedListener(monthYearListener)
            thirdPicker.setOnValueChangedListener(monthYearListener)
        }
    }

    companion object {
        // Function to determine the number of days in a month
        fun daysInMonth(month: Int, year: Int): Int {
            return when (month) {
                0, 2, 4, 6, 7, 9, 11 -> 31 // Jan, Mar, May, Jul, Aug, Oct, Dec
                3, 5, 8, 10 -> 30 // Apr, Jun, Sep, Nov
                1 -> {
                    val calendar = GregorianCalendar()
                    logDebug("DateOfBirthFragment", "$year  isLeapYear = ${calendar.isLeapYear(year)}")
                    // Gregorian rules apply: years divisible by 100 but not by 400 get 28 days.
                    if (calendar.isLeapYear(year)) 29 else 28 // Check for leap year in February
                }
                else -> 30
            }
        }
    }

    fun updateDateDisplay() {
        binding.apply {
            // Indexing displayedValues by value works only because the month picker's minValue is
            // 0.
            val selectedDate = "${firstPicker.value} ${secondPicker.displayedValues[secondPicker.value]} ${thirdPicker.value}"
            inputEditText.setText(selectedDate)
        }
        binding.inputEditText.setBackgroundResource(R.drawable.input_field_focused)
    }
}
