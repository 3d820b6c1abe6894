/*
 * A field-less ExportViewModel subtype. Any two instances are equal and share one constant hash,
 * so the shared instance field stands for every instance.
 */
package app.goals.events;

import app.work3.ExportViewModel;

public final class DismissEvent extends ExportViewModel {
    public static final DismissEvent instance = new DismissEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -332051199;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
