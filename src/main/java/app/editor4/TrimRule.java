/*
 * Bundles the allowed bounds on total video length and the minimum length of a single item, and
 * precomputes the total bounds as a Range.
 */
package app.editor4;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class TrimRule {
    public final long maxVideoDurationMs;
    public final long minVideoDurationMs;
    public final long minItemDurationMs;

    @NonNull
    public final Range<Long> durationRange;

    /**
     * Parameters come maximum first, minimum second, while Range takes lower then upper;
     * TrimRule(60000, 3000, 1000) gives durationRange [3000, 60000] and a minimum item length of
     * 1000 ms.
     */
    public TrimRule(final long maxVideoDurationMs, final long minVideoDurationMs, long minItemDurationMs) {
        // Range's constructor throws IllegalArgumentException when the lower bound exceeds the
        // upper, so a minimum above the maximum makes construction fail.
        final Range<Long> durationRange = new Range<>(minVideoDurationMs, maxVideoDurationMs);
        this.maxVideoDurationMs = maxVideoDurationMs;
        this.minVideoDurationMs = minVideoDurationMs;
        this.minItemDurationMs = minItemDurationMs;
        this.durationRange = durationRange;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TrimRule)) {
            return false;
        }
        final var o = (TrimRule) other;
        if (this.maxVideoDurationMs != o.maxVideoDurationMs) {
            return false;
        } else if (this.minVideoDurationMs != o.minVideoDurationMs) {
            return false;
        } else if (this.minItemDurationMs != o.minItemDurationMs) {
            return false;
        } else {
            // durationRange is derived from the two bounds already compared, so this check agrees
            // with them for instances built through the constructor.
            return Objects.equals(this.durationRange, o.durationRange);
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.maxVideoDurationMs);
        result = result * 31 + Long.hashCode(this.minVideoDurationMs);
        result = result * 31 + Long.hashCode(this.minItemDurationMs);
        result = result * 31 + this.durationRange.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "TrimRule(maxVideoDurationMs=" + this.maxVideoDurationMs + ", minVideoDurationMs=" + this.minVideoDurationMs + ", minItemDurationMs=" + this.minItemDurationMs + ", durationRange=" + this.durationRange + ')';
    }
}
