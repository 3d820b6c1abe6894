package keypad;

import kotlin.jvm.internal.Intrinsics;
import constraint.ConstrainScope;
import constraint.ConstrainedRef;
import constraint.HorizontalAnchor;
import constraint.VerticalAnchor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.CoroutineLauncher;

// Constraint blocks that pin a view to its parent; variants 0, 1 and 4 do nothing when invoked.
public final class ClearRequest extends Lambda implements Function1 {
    /**
     * TWO links start, top and bottom to the parent, THREE links start and bottom, and FIVE links
     * start and top.
     */
    public static final ClearRequest ZERO = new ClearRequest(0);
    public static final ClearRequest ONE = new ClearRequest(1);
    public static final ClearRequest TWO = new ClearRequest(2);
    public static final ClearRequest THREE = new ClearRequest(3);
    public static final ClearRequest FOUR = new ClearRequest(4);
    public static final ClearRequest FIVE = new ClearRequest(5);
    /**
     * invoke2 has cases only for 2 and 3; every other value takes its default branch.
     */
    public final int $t;

    public ClearRequest(int i) {
        super(1);
        this.$t = i;
    }

    /**
     * Called directly, even variants 0, 1 and 4 link start and top to the parent through the
     * default branch; only invoke skips them.
     */
    public final void invoke2(ConstrainScope $this$constrainAs) {
        switch (this.$t) {
            case 2:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    ConstrainedRef reference = $this$constrainAs.parent;
                    VerticalAnchor start = reference.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, start, 0.0F, 6);
                    HorizontalAnchor top = reference.top;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, top, 0.0F, 6);
                    HorizontalAnchor bottom = reference.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.bottom, bottom, 0.0F, 6);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    ConstrainedRef reference2 = $this$constrainAs.parent;
                    VerticalAnchor start = reference2.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, start, 0.0F, 6);
                    HorizontalAnchor bottom = reference2.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.bottom, bottom, 0.0F, 6);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    ConstrainedRef reference3 = $this$constrainAs.parent;
                    VerticalAnchor start = reference3.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, start, 0.0F, 6);
                    HorizontalAnchor top = reference3.top;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, top, 0.0F, 6);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // Variants 0, 1 and 4 return null rather than Unit and never cast the argument, so any
        // object passes through.
        switch (this.$t) {
            case 0:
            case 1:
                return null;
            case 2:
                invoke2((ConstrainScope) o);
                return unit;
            case 3:
                invoke2((ConstrainScope) o);
                return unit;
            case 4:
                return null;
            default:
                invoke2((ConstrainScope) o);
                return unit;
        }
    }
}
