/*
 * Holds a top offset and a required render size as a value, with equality on both fields.
 */
package app.camera2;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenSizeParams {
    public final int topOffset;
    public final Size renderSize;

    public ScreenSizeParams(int i, Size size) {
        Intrinsics.checkNotNullParameter(size, "renderSize");
        this.topOffset = i;
        this.renderSize = size;
    }

    /**
     * Bit 1 of i2 keeps the existing topOffset and bit 2 keeps the existing renderSize; a clear
     * bit uses the argument. For example, mask 1 with a new size gives the old offset and the new
     * size.
     */
    public static ScreenSizeParams copy$default(ScreenSizeParams screenSizeParams, int i, Size size, int i2) {
        if ((i2 & 1) != 0) {
            i = screenSizeParams.topOffset;
        }
        if ((i2 & 2) != 0) {
            size = screenSizeParams.renderSize;
        }
        screenSizeParams.getClass();
        Intrinsics.checkNotNullParameter(size, "renderSize");
        return new ScreenSizeParams(i, size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSizeParams)) {
            return false;
        }
        ScreenSizeParams screenSizeParams = (ScreenSizeParams) obj;
        if (this.topOffset != screenSizeParams.topOffset) {
            return false;
        }
        return Intrinsics.areEqual(this.renderSize, screenSizeParams.renderSize);
    }

    public final int hashCode() {
        // Adds 31 times the offset hash to the size hash, so an offset of 10 contributes 310 to
        // the sum.
        return this.renderSize.hashCode() + (Integer.hashCode(this.topOffset) * 31);
    }

    public final String toString() {
        return "ScreenSizeParams(topOffset=" + this.topOffset + ", renderSize=" + this.renderSize + ")";
    }
}
