/*
 * Holds six shared instances, one per variant from 0 to 5. invoke routes variants 2, 3 and 5 to
 * invoke2 and returns Unit; invoke2 links the item's edges to its parent's edges. Variants 0, 1
 * and 4 return null instead. LiveActionButtons uses FIVE to put key 1 in the parent's top-start
 * corner.
 */
package keypad;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.CoroutineLauncher;

// Constraint blocks that pin a view to its parent; variants 0, 1 and 4 do nothing when invoked.
public final class ClearRequest extends Lambda implements Function1 {
    /**
     * The instances carry no state beyond $t, so a single object per variant is shared by every
     * caller.
     */
    public static final ClearRequest ZERO = new ClearRequest(0);
    public static final ClearRequest ONE = new ClearRequest(1);
    public static final ClearRequest TWO = new ClearRequest(2);
    public static final ClearRequest THREE = new ClearRequest(3);
    public static final ClearRequest FOUR = new ClearRequest(4);
    public static final ClearRequest FIVE = new ClearRequest(5);
    /**
     * Variant selector; invoke and invoke2 each switch on it separately, and invoke2 sends every
     * value other than 2 or 3 to its default branch.
     */
    public final int $t;

    public ClearRequest(int i) {
        super(1);
        this.$t = i;
    }

    public final void invoke2(ConstrainScope $this$constrainAs) {
        // Through invoke, only variants 2, 3 and 5 reach this switch, so the default branch serves
        // variant 5; a direct invoke2 call with 0, 1 or 4 would land there too.
        switch (this.$t) {
            case 2:
                {
                    // Variant 2 ties start, top and bottom to the parent and leaves end free, so
                    // the item hugs the parent's start edge, centred between top and bottom.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    ConstrainedLayoutReference reference = $this$constrainAs.getParent();
                    VerticalAnchor start = reference.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), start, 0.0F, 6);
                    HorizontalAnchor top = reference.getTop();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), top, 0.0F, 6);
                    HorizontalAnchor bottom = reference.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getBottom(), bottom, 0.0F, 6);
                    return;
                }
            case 3:
                {
                    // Variant 3 ties only start and bottom, placing the item in the parent's
                    // bottom-start corner.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    ConstrainedLayoutReference reference2 = $this$constrainAs.getParent();
                    VerticalAnchor start = reference2.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), start, 0.0F, 6);
                    HorizontalAnchor bottom = reference2.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getBottom(), bottom, 0.0F, 6);
                    return;
                }
            default:
                {
                    // Variant 5, and any other value, ties start and top, placing the item in the
                    // parent's top-start corner.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    ConstrainedLayoutReference reference3 = $this$constrainAs.getParent();
                    VerticalAnchor start = reference3.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), start, 0.0F, 6);
                    HorizontalAnchor top = reference3.getTop();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), top, 0.0F, 6);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // The cast to ConstrainScope happens only in branches that call invoke2, so variants 0, 1
        // and 4 accept any argument, null included.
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
