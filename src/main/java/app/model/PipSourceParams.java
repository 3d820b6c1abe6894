/*
 * Immutable pairing of picture-in-picture source parameters with a duration in milliseconds.
 * Equality, hashing and the text form all use both fields.
 */
package app.model;

import playback.PictureInPictureSourceParams;
import kotlin.jvm.internal.Intrinsics;
import s2.b_2;

public final class PipSourceParams {

    public final PictureInPictureSourceParams params;
    public final long durationMs;

    public PipSourceParams(PictureInPictureSourceParams params, long durationMs) {
        this.params = params;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipSourceParams)) {
            return false;
        }
        PipSourceParams sourceParams = (PipSourceParams) other;
        return Intrinsics.areEqual(params, sourceParams.params)
                && durationMs == sourceParams.durationMs;
    }

    @Override
    public int hashCode() {
        // Needs a non-null params value. The hash is params.hashCode()*31 plus the Long hash of
        // the duration, so a params hash of 2 with 100 ms gives 162.
        return Long.hashCode(durationMs) + params.hashCode() * 31;
    }

    @Override
    public String toString() {
        return b_2.j(new StringBuilder("PipSourceParams(params=").append(params).append(", durationMs="), durationMs, ')');
    }
}
