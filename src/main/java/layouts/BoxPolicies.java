package layouts;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Invented name for foundation-layout's BoxKt: measurePolicy is maybeCachedBoxMeasurePolicy, straight on (G.o_2.e). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return G.o_2.e(alignment, propagateMinConstraints);
    }
}
