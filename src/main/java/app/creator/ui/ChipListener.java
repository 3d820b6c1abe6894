package app.creator.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * Material's Chip's own checked-change listener, which the first commit's CheckedChangeHandler reads from the Chip's
 * private field (compiled name a0; Material 1.11's onCheckedChangeListener): read by reflection.
 */
final class ChipListener {
    private ChipListener() {
    }

    static CompoundButton.OnCheckedChangeListener of(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
