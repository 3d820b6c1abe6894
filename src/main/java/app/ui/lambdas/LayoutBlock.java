/*
 * Wraps one placeable as a Function1 that places it at zero offset in the scope it receives. The
 * variant passed at construction picks the H0.e0_2 placement method. invoke casts its argument to
 * H0.e0_2, calls placeChildren, and returns Unit for every variant.
 */
package app.ui.lambdas;

// One-argument placement lambda shared by several layouts; variant selects which placement call runs.
public final class LayoutBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The single child placed on every invocation; the same placeable is placed again each time
     * the lambda runs.
     */
    public final H0.f0_2 placeable;
    /**
     * Cases exist for 0 through 14; any other value falls to the default branch, which uses f.
     */
    public final int variant;

    public LayoutBlock(H0.f0_2 placeable, int variant) {
        super(1);
        this.variant = variant;
        this.placeable = placeable;
    }

    /**
     * Every branch places at offset zero and they differ only in the method called: d for 0, 1, 2,
     * 8, 9 and 13; f for 3, 5, 6, 7, 10, 12, 14 and default; g for 4; h for 11.
     */
    public final void placeChildren(H0.e0_2 scope) {
        switch (this.variant) {
            case 0:
                H0.e0_2.d(scope, this.placeable, 0, 0);
                return;
            case 1:
                H0.e0_2.d(scope, this.placeable, 0, 0);
                return;
            case 2:
                H0.e0_2.d(scope, this.placeable, 0, 0);
                return;
            case 3:
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
            case 4:
                // Unlike the other branches, g takes the offset as a single long, so zero is
                // passed as 0L instead of two ints.
                H0.e0_2.g(scope, this.placeable, 0L);
                return;
            case 5:
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
            case 6:
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
            case 7:
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
            case 8:
                H0.e0_2.d(scope, this.placeable, 0, 0);
                return;
            case 9:
                H0.e0_2.d(scope, this.placeable, 0, 0);
                return;
            case 10:
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
            case 11:
                H0.e0_2.h(scope, this.placeable, 0, 0);
                return;
            case 12:
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
            case 13:
                H0.e0_2.d(scope, this.placeable, 0, 0);
                return;
            case 14:
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
            default:
                // Only the default branch passes the scope to eg.c_2.E, with the label
                // "$this$layout", before placing.
                eg.c_2.E(scope, "$this$layout");
                H0.e0_2.f(scope, this.placeable, 0, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 1:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 2:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 3:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 4:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 5:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 6:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 7:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 8:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 9:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 10:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 11:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 12:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 13:
                placeChildren((H0.e0_2) obj);
                return unit;
            case 14:
                placeChildren((H0.e0_2) obj);
                return unit;
            default:
                placeChildren((H0.e0_2) obj);
                return unit;
        }
    }
}
