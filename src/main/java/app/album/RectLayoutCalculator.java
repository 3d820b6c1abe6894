/*
 * Computes one source's frame and clip for a ViewfinderState in mode 0 by forwarding to
 * ViewfinderState.buildFrameWide. It reads the owner's fields on every call, so a dispatch affects
 * the next layout. Index 0, paired with the camera in buildOverlays, always passes cropToFill true
 * and the owner's flipped value. Any other index serves the extra source: it takes cropToFill from
 * an eg.c_2.v check of selectedStyle against SHAPE_ROUND and passes the inverse of flipped, so the
 * two sources get opposite horizontal offsets.
 */
package app.album;

import android.util.Size;

public final class RectLayoutCalculator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final ViewfinderState owner;

    public final pip.PipSourceDrawData computeLayout(Size drawSize, Size originalSize) {
        int i = index;
        final ViewfinderState viewfinder = this.owner;
        switch (i) {
            case 0:
                Size drawSize3 = (Size) drawSize;
                Size imageSize3 = (Size) originalSize;
                eg.c_2.E(drawSize3, "drawSize");
                eg.c_2.E(imageSize3, "imageSize");
                return ViewfinderState.buildFrameWide(viewfinder, drawSize3, imageSize3, true, viewfinder.flipped);
            default:
                Size drawSize2 = (Size) drawSize;
                Size imageSize2 = (Size) originalSize;
                eg.c_2.E(drawSize2, "drawSize");
                eg.c_2.E(imageSize2, "imageSize");
                return ViewfinderState.buildFrameWide(viewfinder, drawSize2, imageSize2, eg.c_2.v(viewfinder.selectedStyle, ShapeStyle.SHAPE_ROUND), !viewfinder.flipped);
        }
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        switch (this.index) {
            case 0:
                return this.computeLayout((Size) obj0, (Size) obj1);
            default:
                return this.computeLayout((Size) obj0, (Size) obj1);
        }
    }

    public RectLayoutCalculator(ViewfinderState viewfinderState, int i) {
        super(2);
        this.index = i;
        this.owner = viewfinderState;
    }
}
