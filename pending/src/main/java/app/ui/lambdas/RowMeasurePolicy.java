/*
 * Measures all children with the same constraints, sizes the layout to the largest child width and
 * the largest child height, and places every child at offset 0,0 through LazyItemsBlock variant 0.
 * Each of the four int-returning overrides answers with the maximum of one per-child query, so
 * those queries follow the same largest-child rule as measuring. The measured size is also written
 * into sizeHolder.size. The measured flag lets passes whose scope answers true to c0() take
 * precedence over other passes.
 */
package app.ui.lambdas;

import J0.o0_2;

import Z.g1_2;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    /**
     * Shared holder whose size state receives the width and height from each publishing pass, so
     * anything reading that state sees the latest published value.
     */
    public final SizeHolder sizeHolder;
    /**
     * Starts false and is set only by a c0() pass; nothing shown resets it, so the switch to
     * c0()-only publishing is one-way.
     */
    public boolean measured;

    public RowMeasurePolicy(SizeHolder sizeHolder) {
        this.sizeHolder = sizeHolder;
    }

    /**
     * Returns the largest v(extent) over all children, or 0 for an empty list; children reporting
     * 10, 30 and 20 give 30.
     */
    @Override
    public final int a(o0_2 scope, List list, int extent) {
        int max = 0;
        if (!list.isEmpty()) {
            max = ((H0.s_2) list.get(0)).v(extent);
            int lastIndex = te.e_2.d0(list);
            for (int index = 1; index <= lastIndex; index++) {
                int value = ((H0.s_2) list.get(index)).v(extent);
                if (value > max) {
                    max = value;
                }
            }
        }
        return max;
    }

    // Places every child at the origin; the result is as wide as the widest and as tall as the tallest child.
    @Override
    public final H0.S_2 i(H0.T_2 scope, List list, long constraints) {
        // All children are measured, in list order, with the incoming constraints before either
        // dimension is computed, because both maxima read the resulting placeables.
        ArrayList placeables = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            placeables.add(((H0.P_2) list.get(index)).w(constraints));
        }
        int width = 0;
        if (!placeables.isEmpty()) {
            width = ((H0.f0_2) placeables.get(0)).x_3;
            int lastIndex = te.e_2.d0(placeables);
            for (int index = 1; index <= lastIndex; index++) {
                int childWidth = ((H0.f0_2) placeables.get(index)).x_3;
                if (width < childWidth) {
                    width = childWidth;
                }
            }
        }
        // Computed independently of width, so children of 40x10 and 20x30 yield a 40x30 layout
        // that no single child fills.
        int height = 0;
        if (!placeables.isEmpty()) {
            height = ((H0.f0_2) placeables.get(0)).y;
            int lastIndex = te.e_2.d0(placeables);
            for (int index = 1; index <= lastIndex; index++) {
                int childHeight = ((H0.f0_2) placeables.get(index)).y;
                if (height < childHeight) {
                    height = childHeight;
                }
            }
        }
        // Once a c0() pass has published the size, other passes no longer overwrite it.
        if (scope.c0()) {
            this.measured = true;
            g1_2 state = this.sizeHolder.size;
            state.setValue(new d1.j_2(g4.f_2.u(width, height)));
        } else if (!this.measured) {
            g1_2 state = this.sizeHolder.size;
            state.setValue(new d1.j_2(g4.f_2.u(width, height)));
        }
        // Passes an empty alignment-line map and hands the placeables to LazyItemsBlock variant 0,
        // which places each one at 0,0 with H0.e0_2.d.
        return scope.r(width, height, kotlin.collections.MapsKt.emptyMap(), new LazyItemsBlock(0, placeables));
    }

    /**
     * Same maximum-over-children rule as a(), using each child's s(extent).
     */
    @Override
    public final int j(o0_2 scope, List list, int extent) {
        int max = 0;
        if (!list.isEmpty()) {
            max = ((H0.s_2) list.get(0)).s(extent);
            int lastIndex = te.e_2.d0(list);
            for (int index = 1; index <= lastIndex; index++) {
                int value = ((H0.s_2) list.get(index)).s(extent);
                if (value > max) {
                    max = value;
                }
            }
        }
        return max;
    }

    /**
     * Same maximum-over-children rule, using each child's g0(extent); 0 when there are no
     * children.
     */
    @Override
    public final int k(o0_2 scope, List list, int extent) {
        int max = 0;
        if (!list.isEmpty()) {
            max = ((H0.s_2) list.get(0)).g0(extent);
            int lastIndex = te.e_2.d0(list);
            for (int index = 1; index <= lastIndex; index++) {
                int value = ((H0.s_2) list.get(index)).g0(extent);
                if (value > max) {
                    max = value;
                }
            }
        }
        return max;
    }

    /**
     * Same maximum-over-children rule, using each child's d(extent).
     */
    @Override
    public final int m(o0_2 scope, List list, int extent) {
        int max = 0;
        if (!list.isEmpty()) {
            max = ((H0.s_2) list.get(0)).d(extent);
            int lastIndex = te.e_2.d0(list);
            for (int index = 1; index <= lastIndex; index++) {
                int value = ((H0.s_2) list.get(index)).d(extent);
                if (value > max) {
                    max = value;
                }
            }
        }
        return max;
    }
}
