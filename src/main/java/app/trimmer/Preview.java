/*
 * Trimmer state for preview mode, holding a playback offset in milliseconds and an
 * aspect-visibility flag. Two Preview values are equal when both fields match.
 */
package app.trimmer;

import app.collect.CastAndTextUtils;

public final class Preview extends TrimmerState {
    public final long offsetMs;
    public final boolean aspectVisibility;

    /**
     * Bit 0 of mask forces the offset to 0, and the flag is always false here. Preview(500, 1)
     * gives offset 0; Preview(500, 0) gives offset 500.
     */
    public Preview(long offsetMs, int mask) {
        this((mask & 1) != 0 ? 0L : offsetMs, false);
    }

    public Preview(long offsetMs, boolean aspectVisibility) {
        this.offsetMs = offsetMs;
        this.aspectVisibility = aspectVisibility;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preview)) {
            return false;
        }
        Preview preview = (Preview) obj;
        return this.offsetMs == preview.offsetMs && this.aspectVisibility == preview.aspectVisibility;
    }

    public int hashCode() {
        // For example, offset 2 with the flag true hashes to 2·31 + 1 = 63.
        return (this.aspectVisibility ? 1 : 0) + (Long.hashCode(this.offsetMs) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Preview(offsetMs=");
        sb.append(this.offsetMs);
        sb.append(", aspectVisibility=");
        return CastAndTextUtils.appendBoolAndChar(sb, this.aspectVisibility, ')');
    }
}
