package G;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Invented name for foundation-layout's BoxKt: each member hands straight on to the library. */
public final class o_2 {
    private o_2() {
    }

    /** The box policies' cache (read into an unused local by WalletScreenLambda's inlined Box). */
    public static final java.util.HashMap a = new java.util.HashMap();

    /** DefaultBoxMeasurePolicy: top start, min constraints not propagated. */
    public static final r_2 c = new r_2(Alignment.Companion.getTopStart(), false);

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment): the child placed at the
     * box's alignment (the library's own is private; a child's own alignment is parent data the library keeps
     * internal, so the box's applies).
     */
    public static void b(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable,
            androidx.compose.ui.layout.Measurable measurable, androidx.compose.ui.unit.LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Alignment alignment) {
        BoxPlace.placeInBox(scope, placeable, layoutDirection, boxWidth, boxHeight, alignment);
    }
}
