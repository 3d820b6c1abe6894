/*
 * A static pass-through that gets a Box measure policy from compose-foundation-layout for an
 * alignment and for whether the parent's minimum constraints pass on to the children.
 */
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** compose-foundation-layout's Box measure policy. */
public final class BoxLayouts {
    private BoxLayouts() {}

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
