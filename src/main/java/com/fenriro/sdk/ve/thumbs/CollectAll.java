/*
 * Board action that asks the collector thread to decode every thumb of every range, first decoding
 * the first frames when its flag is set. The flag is its only state.
 */
package com.fenriro.sdk.ve.thumbs;

public final class CollectAll extends BoardActionCallback {
    public final boolean shouldCollectFirstFrames;

    public CollectAll(boolean shouldCollectFirstFrames) {
        this.shouldCollectFirstFrames = shouldCollectFirstFrames;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectAll(shouldCollectFirstFrames=");
        sb.append(this.shouldCollectFirstFrames);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectAll)) {
            return false;
        }
        if (this.shouldCollectFirstFrames == ((CollectAll) other).shouldCollectFirstFrames) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        boolean collect = this.shouldCollectFirstFrames;
        // Yields 1 when the flag is true and 0 when it is false, matching equals.
        int i = 1;
        if (!collect) {
            i = collect ? 1 : 0;
        }
        return i;
    }
}
