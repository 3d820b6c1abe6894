/*
 * Stateless singleton placement that BitmapWatermarkEffect centers within the frame.
 */
package watermark;

import placement.Placement;

public final class CenterPlacement extends Placement {
    public static final CenterPlacement INSTANCE = new CenterPlacement();
}
