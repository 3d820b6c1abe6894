/*
 * Abstract base for picture-in-picture view states. Each carries an icon and a style resource, and
 * defines its actions, how an action changes it and the overlays it builds.
 */
package app.album;

import java.util.Set;

import pip.PipParamsComposition;

public abstract class PipViewState {
    public final int iconRes;
    public final int styleRes;

    public abstract PipParamsComposition buildOverlays();

    public abstract PipViewState dispatch(ShapeStyleBase shapeStyleBase);

    public abstract Set getActions();

    public PipViewState(int i, int i2) {
        this.iconRes = i;
        this.styleRes = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipViewState)) {
            return false;
        }
        // Equality and hash use only the two resource ids, so subclass fields such as swapped or
        // currentMode never count.
        return this.iconRes == ((PipViewState) other).iconRes && this.styleRes == ((PipViewState) other).styleRes;
    }

    @Override
    public final int hashCode() {
        return (this.iconRes * 31) + this.styleRes;
    }
}
