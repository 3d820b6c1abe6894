/*
 * Trimmer state for thumbnail mode with one selected record range. Equality follows the selected
 * range.
 */
package app.trimmer;

import app.effects.frame.VideoRecordRange;

public final class Thumbs extends TrimmerState {
    public final VideoRecordRange selectedRange;

    public Thumbs(VideoRecordRange selectedRange) {
        this.selectedRange = selectedRange;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Thumbs)) {
            return false;
        }
        return eg.c_2.v(this.selectedRange, ((Thumbs) obj).selectedRange);
    }

    public int hashCode() {
        // Requires a non-null selectedRange, since the hash is taken from it directly.
        return this.selectedRange.hashCode();
    }

    public String toString() {
        return "Thumbs(selectedRange=" + this.selectedRange + ')';
    }
}
