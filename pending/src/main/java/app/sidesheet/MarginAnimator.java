/*
 * Moves a view's side margin while a ValueAnimator runs. On each frame it reads the animated
 * fraction and derives a margin from startMargin, that fraction and 0 through nd.a_2.c. It writes
 * that margin to the left margin when the behavior's current edge is 0 and to the right margin
 * otherwise, then asks for a new layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public MarginAnimator(final com.google.android.material.sidesheet.SideSheetBehavior behavior, final ViewGroup.MarginLayoutParams params, final int startMargin, final View view) {
        super();
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The edge is read again on every frame, not fixed at construction, so the side written
        // follows the behavior's field a as it is at that moment.
        final SideSheetEdge edge = this.behavior.a;
        final float animatedFraction = valueAnimator.getAnimatedFraction();
        final int margin = nd.a_2.c(this.startMargin, animatedFraction, 0);
        switch (edge.edge) {
            case 0: {
                this.params.leftMargin = margin;
                break;
            }
            default: {
                this.params.rightMargin = margin;
                break;
            }
        }
        this.view.requestLayout();
    }
}
