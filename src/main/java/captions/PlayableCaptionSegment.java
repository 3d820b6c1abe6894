/*
 * Immutable target holding a caption list position and whether to scroll to it smoothly, compared
 * by value.
 */
package captions;

import app.collect.CastAndTextUtils;

public final class PlayableCaptionSegment {
    public final boolean isSmoothScroll;
    public final int position;

    public PlayableCaptionSegment(int i, boolean z) {
        this.position = i;
        this.isSmoothScroll = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayableCaptionSegment)) {
            return false;
        }
        PlayableCaptionSegment playableCaptionSegment = (PlayableCaptionSegment) obj;
        return this.position == playableCaptionSegment.position && this.isSmoothScroll == playableCaptionSegment.isSmoothScroll;
    }

    public int hashCode() {
        // Example: position 3 with smooth scrolling gives 3*31+1 = 94.
        return (Integer.hashCode(this.position) * 31) + (this.isSmoothScroll ? 1 : 0);
    }

    public String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("PlayableCaptionSegment(position=").append(this.position).append(", isSmoothScroll="), this.isSmoothScroll, ')');
    }
}
