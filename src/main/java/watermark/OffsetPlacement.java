/*
 * Placement inset from the frame's bottom-right corner by offsetX horizontally, with offsetY
 * always zero.
 */
package watermark;

import placement.Placement;

public final class OffsetPlacement extends Placement {
    public final float offsetY;
    public final float offsetX;

    public OffsetPlacement(float f) {
        this.offsetY = 0.0f;
        this.offsetX = f;
    }
}
