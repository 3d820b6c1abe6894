/*
 * A field-less ExportViewModel subtype whose equals accepts any instance of the class and whose
 * hashCode is one constant, so INSTANCE and any freshly built instance behave identically.
 */
package app.goals.events;

import app.work3.ExportViewModel;

public final class AddGiftClickedEvent extends ExportViewModel {
    public static final AddGiftClickedEvent INSTANCE = new AddGiftClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGiftClickedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1887837342;
    }

    @Override
    public final String toString() {
        return "OnAddGiftClicked";
    }
}
