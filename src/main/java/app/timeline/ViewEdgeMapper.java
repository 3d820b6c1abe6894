/*
 * Three shared view functions selected by kind. rightEdge rounds x plus measured width to the
 * nearest int, rightEdgeCeil rounds it up, and isVisible reports whether the view is VISIBLE (0).
 * invoke casts its argument to View and dispatches on kind, and rightEdgeOf's default branch
 * serves kind 1. The edges use getMeasuredWidth, so they reflect the last measure pass.
 */
package app.timeline;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import coroutines.MathUtils;
import kotlin.jvm.internal.Lambda;

public final class ViewEdgeMapper extends Lambda implements Function1 {
    public final int kind;
    public static final ViewEdgeMapper rightEdge = new ViewEdgeMapper(0);
    public static final ViewEdgeMapper rightEdgeCeil = new ViewEdgeMapper(1);
    public static final ViewEdgeMapper isVisible = new ViewEdgeMapper(2);

    public final Integer rightEdgeOf(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Example: x 10.4 and width 50 give 60.4, so rightEdge returns 60 and
                // rightEdgeCeil returns 61.
                return Integer.valueOf(MathUtils.roundToInt(view.getX() + ((float) view.getMeasuredWidth())));
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Rounding up means the result is never left of the true edge.
                return Integer.valueOf((int) ((float) Math.ceil((double) (view.getX() + ((float) view.getMeasuredWidth())))));
        }
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return rightEdgeOf((View) obj);
            case 1:
                return rightEdgeOf((View) obj);
            default:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                return Boolean.valueOf(view3.getVisibility() == 0);
        }
    }

    public ViewEdgeMapper(int i) {
        super(1);
        this.kind = i;
    }
}
