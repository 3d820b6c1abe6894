package app.onboarding;

import android.widget.NumberPicker;

import java.util.Calendar;

import app.ui.binding.NumberPickerCardBinding;
import com.app.ellatro.features.onboarding.presentation.register.fragments.DateOfBirthFragment;

/**
 * The month and year pickers' listener: fits the day picker's range to the selected month and year, then refreshes
 * the date shown (a day past the new month's end comes back to it).
 */
public final class DateOfBirthPickerUpdater implements NumberPicker.OnValueChangeListener {
    public final NumberPickerCardBinding binding;
    public final DateOfBirthFragment fragment;

    public DateOfBirthPickerUpdater(NumberPickerCardBinding numberPickerCardBinding, DateOfBirthFragment dateOfBirthFragment) {
        super();
        this.binding = numberPickerCardBinding;
        this.fragment = dateOfBirthFragment;
    }

    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        NumberPicker dayPicker = this.binding.firstPicker;
        int currentDay = dayPicker.getValue();
        int month = this.binding.secondPicker.getValue();
        int year = this.binding.thirdPicker.getValue();
        // In the last year the age limit allows, the month and then the day go no later than today's.
        Calendar today = Calendar.getInstance();
        boolean lastYear = year == this.binding.thirdPicker.getMaxValue();
        this.binding.secondPicker.setMaxValue(lastYear ? today.get(Calendar.MONTH) : 11);
        month = this.binding.secondPicker.getValue();
        int daysInMonth = DateOfBirthFragment.daysInMonth(month, year);
        if (lastYear && month == today.get(Calendar.MONTH)) daysInMonth = Math.min(daysInMonth, today.get(Calendar.DAY_OF_MONTH));
        // The day maximum follows the selected month. For example, it drops from 31 to 30 when the
        // month has 30 days.
        dayPicker.setMaxValue(daysInMonth);
        if (currentDay > daysInMonth) {
            dayPicker.setValue(daysInMonth);
        }
        this.fragment.updateDateDisplay();
    }
}
