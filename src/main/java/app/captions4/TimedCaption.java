/*
 * Immutable caption with start and end times in milliseconds and its text. Equality, hash and
 * toString all use the three fields.
 */
package app.captions4;

import kotlin.jvm.internal.Intrinsics;

public final class TimedCaption {
    public final long startMs;
    public final long endMs;
    public final String text;

    /**
     * Arguments come in the order start, text, end, which differs from the field order; swapping
     * the two longs compiles without error.
     */
    public TimedCaption(long startMs, String text, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TimedCaption)) {
            return false;
        } else {
            TimedCaption other = (TimedCaption)o;
            if (this.startMs != other.startMs) {
                return false;
            } else if (this.endMs != other.endMs) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: startMs 0, endMs 1000 and text "hi" give (1000 + 0·31)·31 = 31000, plus
        // "hi".hashCode() of 3329, which is 34329. text must be non-null here.
        return (Long.hashCode(this.endMs) + Long.hashCode(this.startMs) * 31) * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Result(" +
                "startMs=" + this.startMs + ", endMs=" + this.endMs + ", text=" + this.text + ')';

    }
}
