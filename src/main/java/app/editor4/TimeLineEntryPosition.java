/*
 * Holds a track's start and end position on screen together with its color; the two positions may
 * be changed after construction while the color stays fixed.
 */
package app.editor4;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * EN: Represents a video (or other view) position on screen.
 *
 * RU: Представление позиции видео или другого представления на экране.
 */
public final class TimeLineEntryPosition {
    /**
     * Both positions feed equals and hashCode, so moving an instance that sits in a hash-based set
     * or serves as a map key leaves it filed under its old hash.
     */
    public float startPosition;
    public float endPosition;
    /**
     * EN: Color int for this track.
     *
     * RU: Цвет трека
     */
    @ColorInt
    public final int colorInt;

    /**
     * Argument order is color first, then start and end, unlike the field order.
     */
    public TimeLineEntryPosition(@ColorInt final int colorInt, final float startPosition, final float endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.colorInt = colorInt;
    }

    @NonNull
    @Override
    public final String toString() {
        return new StringBuilder("TimeLineEntryPosition(startPosition=").append(this.startPosition).append(", endPosition=").append(this.endPosition)
           .append(", colorInt=").append(this.colorInt).append(')').toString();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeLineEntryPosition)) {
            return false;
        }
        final var o = (TimeLineEntryPosition) other;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, matching
        // Float.hashCode below so equal objects always share a hash.
        if (Float.compare(this.startPosition, o.startPosition) != 0) {
            return false;
        } else if (Float.compare(this.endPosition, o.endPosition) != 0) {
            return false;
        } else {
            return this.colorInt == o.colorInt;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.startPosition);
        result = result * 31 + Float.hashCode(this.endPosition);
        result = result * 31 + Integer.hashCode(this.colorInt);
        return result;
    }
}
