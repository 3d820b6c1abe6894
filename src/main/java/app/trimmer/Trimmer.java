/*
 * Trimmer state for trimming one record, holding the record range being trimmed. Equality and hash
 * follow that range.
 */
package app.trimmer;

import app.effects.frame.VideoRecordRange;

public final class Trimmer extends TrimmerState {
    public final VideoRecordRange recordToTrim;

    public Trimmer(VideoRecordRange recordToTrim) {
        this.recordToTrim = recordToTrim;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trimmer)) {
            return false;
        }
        return eg.c_2.v(this.recordToTrim, ((Trimmer) obj).recordToTrim);
    }

    public int hashCode() {
        // Requires a non-null recordToTrim, since its hashCode is called without a check.
        return this.recordToTrim.hashCode();
    }

    public String toString() {
        return "Trimmer(recordToTrim=" + this.recordToTrim + ')';
    }
}
