package app.onboarding;

import android.widget.NumberPicker;

import com.app.ellatro.features.onboarding.presentation.register.fragments.DateOfBirthFragment;

/**
 * The day picker's listener: refreshes the date shown on every value change. The old and new values are not used.
 */
public final class DateOfBirthPickerListener implements NumberPicker.OnValueChangeListener {
    public final DateOfBirthFragment fragment;

    public DateOfBirthPickerListener(DateOfBirthFragment dateOfBirthFragment) {
        super();
        this.fragment = dateOfBirthFragment;
    }

    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        this.fragment.updateDateDisplay();
    }
}
