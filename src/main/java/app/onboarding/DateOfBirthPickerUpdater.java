package app.onboarding;

import android.widget.NumberPicker;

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
        int daysInMonth = DateOfBirthFragment.daysInMonth(month, year);
        // The day maximum follows the selected month. For example, it drops from 31 to 30 when the
        // month has 30 days.
        dayPicker.setMaxValue(daysInMonth);
        if (currentDay > daysInMonth) {
            dayPicker.setValue(daysInMonth);
        }
        this.fragment.updateDateDisplay();
    }
}
