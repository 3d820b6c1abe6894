/*
 * Immutable pair of draw params and target draw size, which PlayerListener.getDrawParams returns.
 * The constructor rejects neither field as null, and equality is by value on both fields.
 */
package com.fenriro.sdk.ve.media;

import android.util.Size;

import eg.c_2;
import media.VideoDrawParams;

public final class FormatDrawParams {

    public final VideoDrawParams drawParams;

    public final Size drawSize;

    public FormatDrawParams(VideoDrawParams drawParams, Size drawSize) {
        c_2.E(drawParams, "drawParams");
        c_2.E(drawSize, "drawSize");
        this.drawParams = drawParams;
        this.drawSize = drawSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormatDrawParams)) {
            return false;
        } else {
            FormatDrawParams params = (FormatDrawParams)other;
            if (!c_2.v(this.drawParams, params.drawParams)) {
                return false;
            } else {
                return c_2.v(this.drawSize, params.drawSize);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 × the drawParams hash plus the drawSize hash, so it covers the same two
        // fields as equals.
        return this.drawParams.hashCode() * 31 + this.drawSize.hashCode();
    }

    @Override
    public String toString() {
        return "FormatDrawParams(drawParams=" + this.drawParams + ", drawSize=" + this.drawSize + ")";
    }
}
