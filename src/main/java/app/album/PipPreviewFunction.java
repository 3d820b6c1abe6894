/*
 * Two-argument function object that turns a draw size and an image size into PipSourceDrawData. It
 * delegates to ViewfinderState.buildFrameTall on the held viewfinder state, and classId selects
 * which flags are passed.
 */
package app.album;

import android.util.Size;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pip.PipSourceDrawData;

public final class PipPreviewFunction extends Lambda implements Function2 {
    public final int classId;
    public final ViewfinderState state;

    public PipPreviewFunction(ViewfinderState viewfinderState, int i) {
        super(2);
        this.classId = i;
        this.state = viewfinderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive untyped, so anything other than two Size values fails the cast with
        // ClassCastException.
        return computePipRect((Size) obj, (Size) obj2);
    }

    public final PipSourceDrawData computePipRect(Size size, Size image) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(size, "drawSize");
                Intrinsics.checkNotNullParameter(image, "imageSize");
                // Variant 0 always passes true as the fourth argument, along with the state's
                // flipped value as read at call time.
                return ViewfinderState.buildFrameTall(this.state, size, image, true, this.state.flipped);
            default:
                Intrinsics.checkNotNullParameter(size, "drawSize");
                Intrinsics.checkNotNullParameter(image, "imageSize");
                ViewfinderState viewfinderState = this.state;
                // Any other classId passes whether the selected style equals SHAPE_ROUND, and the
                // inverse of flipped.
                return ViewfinderState.buildFrameTall(viewfinderState, size, image, Intrinsics.areEqual(viewfinderState.selectedStyle, ShapeStyle.SHAPE_ROUND), !this.state.flipped);
        }
    }
}
