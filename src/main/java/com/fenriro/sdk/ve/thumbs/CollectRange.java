/*
 * Board action that carries the requested ranges, one per video range in layout order, which the
 * handler passes to ThumbCollectorThread.collectIndices.
 */
package com.fenriro.sdk.ve.thumbs;

import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public final class CollectRange extends BoardActionCallback {
    public final List ranges;

    /**
     * The list is stored as given, so later changes by the caller show up in equals and hashCode.
     */
    public CollectRange(ArrayList ranges) {
        this.ranges = ranges;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectRange(ranges=");
        sb.append(this.ranges);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CollectRange) {
            if (Checks.areEqual(this.ranges, ((CollectRange) other).ranges)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.ranges.hashCode();
    }
}
