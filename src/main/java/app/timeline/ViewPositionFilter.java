/*
 * Predicates over views relative to a fixed snappingView, chosen by kind. Kinds 0 and 4 accept
 * every view except snappingView itself; kind 1 and any kind outside 0 to 4 accept views with
 * exactly the same y; kind 2 accepts views whose x is at or left of it, and kind 3 views at or
 * right of it. All cases of invoke call matches, which does the switching and returns a boxed
 * Boolean. Positions come from getX and getY, which include translation.
 */
package app.timeline;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewPositionFilter extends Lambda implements Function1 {
    public final int kind;
    public final View snappingView;

    public ViewPositionFilter(View view, int i) {
        super(1);
        this.kind = i;
        this.snappingView = view;
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return matches((View) obj);
            case 1:
                return matches((View) obj);
            case 2:
                return matches((View) obj);
            case 3:
                return matches((View) obj);
            case 4:
                return matches((View) obj);
            default:
                return matches((View) obj);
        }
    }

    public final Boolean matches(View view) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The comparison is by identity, so a distinct view at the same position still
                // passes.
                if (view != this.snappingView) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Exact float equality, so a view offset by a fraction of a pixel in y does not
                // match.
                if (view.getY() == this.snappingView.getY()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Example: a snapping x of 100 accepts views at 100 and at 40, but not at 120.
                if (view.getX() <= this.snappingView.getX()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                // Mirror of kind 2: a snapping x of 100 accepts views at 100 and at 120, but not
                // at 40.
                if (view.getX() >= this.snappingView.getX()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                if (view != this.snappingView) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                if (view.getY() == this.snappingView.getY()) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
