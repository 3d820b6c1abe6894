/*
 * Turns drag events on a side sheet's view into changes on the owning SideSheetBehavior. Position
 * updates resize the margin of a second view, held in the behavior's reference q, to follow the
 * sheet's moving edge. Release handling picks state 3 or 5 and hands it to behavior.y, while the
 * bounds and capture checks decide where and whether the view moves. Every method reads the edge
 * through behavior.a, so left sheets (edge 0) and right sheets share one path with mirrored
 * arithmetic.
 */
package app.sidesheet;

import app.session.ui.StringBuilderUtils;

import Y3.H_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends H_2
{
    public final SideSheetBehavior behavior;

    public SheetDragCallback(com.google.android.material.sidesheet.SideSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public final void N0(int state) {
        // Only a reported state of 1 matters: if the behavior's flag g is set, the behavior is
        // moved to state 1 through w, and every other state is ignored.
        if (state == 1) {
            final SideSheetBehavior behavior = this.behavior;
            if (behavior.g) {
                behavior.w(1);
            }
        }
    }

    @Override
    public final void O0(final View view, final int x, final int y) {
        final SideSheetBehavior behavior = this.behavior;
        final Reference q = behavior.q;
        View view2;
        // The reference q may be null or may have lost its referent; either way the margin update
        // is skipped and only the set check below runs.
        if (q != null) {
            view2 = (View) q.get();
        }
        else {
            view2 = null;
        }
        if (view2 != null) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view2.getLayoutParams();
            if (marginLayoutParams != null) {
                final SideSheetEdge edge = behavior.a;
                final int left = view.getLeft();
                final int right = view.getRight();
                final SideSheetBehavior sideSheetBehavior = edge.behavior;
                switch (edge.edge) {
                    case 0: {
                        // On the left edge, once the sheet's left is at or before m, the other
                        // view's left margin becomes the sheet's right coordinate.
                        if (left <= sideSheetBehavior.m) {
                            marginLayoutParams.leftMargin = right;
                        }
                        break;
                    }
                    default: {
                        final int m = sideSheetBehavior.m;
                        // On the right edge, the right margin is the distance from the sheet's
                        // left to m; for example, m 1080 and left 780 give a margin of 300. A left
                        // past m leaves the margin unchanged.
                        if (left <= m) {
                            marginLayoutParams.rightMargin = m - left;
                        }
                        break;
                    }
                }
                view2.setLayoutParams(marginLayoutParams);
            }
        }
        final Set v = behavior.v;
        if (!v.isEmpty()) {
            final SideSheetEdge edge = behavior.a;
            switch (edge.edge) {
                case 0: {
                    edge.getHiddenOffset();
                    edge.getExpandedOffset();
                    break;
                }
                default: {
                    edge.getHiddenOffset();
                    edge.getExpandedOffset();
                    break;
                }
            }
            final Iterator iterator = v.iterator();
            if (iterator.hasNext()) {
                StringBuilderUtils.checkNotNull(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public final void P0(final View view, final float xVelocity, final float yVelocity) {
        final SideSheetBehavior behavior = this.behavior;
        final SideSheetEdge edge = behavior.a;
        final int edgeType = edge.edge;
        // State 3 is the default. The labelled breaks below either keep it (break pickState) or
        // drop out to the assignment of 5.
        int targetState = 3;
        pickState: {
            switch (edgeType) {
                case 0: {
                    // A positive x velocity on the left edge, or a negative one on the right edge,
                    // keeps state 3 without any further checks.
                    if (xVelocity > 0.0f) {
                        break pickState;
                    }
                    break;
                }
                default: {
                    if (xVelocity < 0.0f) {
                        break pickState;
                    }
                    break;
                }
            }
            int pastThreshold = 0;
            final SideSheetBehavior edgeBehavior = edge.behavior;
            switch (edgeType) {
                case 0: {
                    final float viewLeft = view.getLeft();
                    // The threshold test projects the position by k times the x velocity and
                    // compares the absolute value with 0.5.
                    if (Math.abs(edgeBehavior.k * xVelocity + viewLeft) > 0.5f) {
                        pastThreshold = 1;
                    }
                    break;
                }
                default: {
                    final float viewRight = view.getRight();
                    if (Math.abs(edgeBehavior.k * xVelocity + viewRight) > 0.5f) {
                        pastThreshold = 1;
                    }
                    break;
                }
            }
            hide: {
                // Past the threshold, a mostly horizontal fling faster than 500 ends in state 5;
                // otherwise the sheet's position against the midpoint of the two offsets decides.
                if (pastThreshold != 0) {
                    final SideSheetEdge velocityEdge = behavior.a;
                    switch (velocityEdge.edge) {
                        case 0: {
                            if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                                final float abs = Math.abs(xVelocity);
                                if (abs > 500) {
                                    break hide;
                                }
                            }
                            break;
                        }
                        default: {
                            if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                                final float abs = Math.abs(xVelocity);
                                if (abs > 500) {
                                    break hide;
                                }
                            }
                            break;
                        }
                    }
                    final SideSheetEdge offsetEdge = behavior.a;
                    switch (offsetEdge.edge) {
                        case 0: {
                            // On the left edge, a right coordinate below half of the expanded
                            // offset minus the hidden offset gives state 5; anything else gives 3.
                            if (view.getRight() < (offsetEdge.getExpandedOffset() - offsetEdge.getHiddenOffset()) / 2) {
                                break;
                            }
                            break pickState;
                        }
                        default: {
                            final int left = view.getLeft();
                            final int hiddenOffset = offsetEdge.getHiddenOffset();
                            // With m 1080, l 400 and o 0, the offsets are 680 and 1080, so the
                            // midpoint is 880: a left of 900 gives state 5 and a left of 800 gives
                            // 3.
                            if (left > (offsetEdge.getExpandedOffset() + hiddenOffset) / 2) {
                                break;
                            }
                            break pickState;
                        }
                    }
                }
                else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    final int left = view.getLeft();
                    if (Math.abs(left - behavior.a.getExpandedOffset()) < Math.abs(left - behavior.a.getHiddenOffset())) {
                        break pickState;
                    }
                }
            }
            targetState = 5;
        }
        behavior.y(view, targetState, true);
    }

    /**
     * Left-edge bounds are -l and o; right-edge bounds are the expanded offset and m. The proposed
     * left and both bounds go to Wc.a_2.u, which gives the result.
     */
    @Override
    public final int Q(final View view, final int left) {
        final SideSheetBehavior behavior = this.behavior;
        final SideSheetEdge i = behavior.a;
        int minLeft;
        switch (i.edge) {
            case 0: {
                minLeft = -i.behavior.l;
                break;
            }
            default: {
                minLeft = i.getExpandedOffset();
                break;
            }
        }
        final SideSheetEdge j = behavior.a;
        final SideSheetBehavior edgeBehavior = j.behavior;
        int maxLeft;
        switch (j.edge) {
            case 0: {
                maxLeft = edgeBehavior.o;
                break;
            }
            default: {
                maxLeft = edgeBehavior.m;
                break;
            }
        }
        return Wc.a_2.u(left, minLeft, maxLeft);
    }

    /**
     * Ignores the proposed value and returns the view's present top, so the vertical coordinate
     * reported never differs from where the view already is.
     */
    @Override
    public final int R(final View view, final int n) {
        return view.getTop();
    }

    /**
     * Returns false whenever h is 1; otherwise it returns true only if the view passed is the same
     * object held in reference p, compared by identity.
     */
    @Override
    public final boolean d1(final View view, final int n) {
        final SideSheetBehavior behavior = this.behavior;
        final int h = behavior.h;
        boolean b = false;
        if (h == 1) {
            return false;
        }
        final Reference p = behavior.p;
        if (p != null && p.get() == view) {
            b = true;
        }
        return b;
    }

    /**
     * Returns l plus o from the behavior, whatever view is passed.
     */
    @Override
    public final int z0(final View view) {
        final SideSheetBehavior behavior = this.behavior;
        return behavior.l + behavior.o;
    }
}
