/*
 * A field-less ExportViewModel subtype. equals accepts any instance of the class and hashCode
 * returns one constant, so all instances are interchangeable with INSTANCE.
 */
package app.goals.events;

import app.work3.ExportViewModel;

public final class GiftsSelectedEvent extends ExportViewModel {
    public static final GiftsSelectedEvent INSTANCE = new GiftsSelectedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftsSelectedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1177601834;
    }

    @Override
    public final String toString() {
        return "OnGiftsSelected";
    }
}
