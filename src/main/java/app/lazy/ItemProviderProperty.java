package app.lazy;

import androidx.compose.runtime.DerivedState;
import app.kotlin.PropertyGetter;

/** The item provider read through its derived state (kind 0). */
public final class ItemProviderProperty extends PropertyGetter {
    private final DerivedState itemProvider;

    public ItemProviderProperty(DerivedState itemProvider, int kind) {
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke() {
        return itemProvider.getValue();
    }
}
