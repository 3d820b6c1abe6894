package keypad;

import kotlin.jvm.internal.Intrinsics;
import constraint.ConstrainScope;
import constraint.ConstrainedRef;
import constraint.DimensionRule;
import constraint.DimensionSpec;
import constraint.HorizontalAnchor;
import constraint.VerticalAnchor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.CoroutineLauncher;

// Places a key relative to one or two other key references.
public final class AnchorConstraint extends Lambda implements Function1 {
    /**
     * Branch selector. Values 0 to 9 have their own case; any other value takes the default
     * branch.
     */
    public final int $t;
    /**
     * Primary reference, called ref in invoke2.
     */
    public final ConstrainedRef $this_apply;
    /**
     * Second reference, called other in invoke2. Branches 0 to 4 take their vertical position from
     * its bottom.
     */
    public final ConstrainedRef $this_apply_;

    /**
     * Arguments arrive as ref, other, selector. For example, key "5" passes key "1", key "4", 0.
     */
    public AnchorConstraint(ConstrainedRef constrainedRef, ConstrainedRef constrainedRef2, int i) {
        super(1);
        this.$t = i;
        this.$this_apply = constrainedRef;
        this.$this_apply_ = constrainedRef2;
    }

    /**
     * Cases 0 to 3 are identical: start to ref's end and top to other's bottom, each with 0.0F.
     * Case 5 centers on the parent, then links between ref's end and other's start.
     */
    public final void invoke2(ConstrainScope $this$constrainAs) {
        DimensionRule wrap = DimensionRule.WRAP;
        int t = this.$t;
        ConstrainedRef other = this.$this_apply_;
        ConstrainedRef ref = this.$this_apply;
        switch (t) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 0.0F, 6);
                    HorizontalAnchor bottom = other.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 0.0F, 6);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 0.0F, 6);
                    HorizontalAnchor bottom = other.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 0.0F, 6);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 0.0F, 6);
                    HorizontalAnchor bottom = other.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 0.0F, 6);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 0.0F, 6);
                    HorizontalAnchor bottom = other.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 0.0F, 6);
                    return;
                }
            case 4:
                {
                    // Same links as cases 0 to 3, plus bottom and end on the parent and a wrapped
                    // width.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 0.0F, 6);
                    HorizontalAnchor bottom = other.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 0.0F, 6);
                    ConstrainedRef parent = $this$constrainAs.parent;
                    HorizontalAnchor parentBottom = parent.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.bottom, parentBottom, 0.0F, 6);
                    VerticalAnchor parentEnd = parent.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.end, parentEnd, 0.0F, 6);
                    $this$constrainAs.width(new DimensionSpec(wrap));
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    ConstrainScope.centerTo($this$constrainAs, $this$constrainAs.parent);
                    VerticalAnchor end = ref.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 0.0F, 6);
                    VerticalAnchor otherStart = other.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.end, otherStart, 0.0F, 6);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    HorizontalAnchor top = ref.top;
                    // Top aligned with ref's top, start 4 after ref's end, end 16 before other's
                    // start.
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, top, 0, 4);
                    VerticalAnchor end = ref.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 4, 4);
                    VerticalAnchor otherStart = other.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.end, otherStart, 16, 4);
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    HorizontalAnchor bottom = ref.bottom;
                    // Starts 5 below ref and shares its start edge; end stays 16 before other's
                    // start.
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 5, 4);
                    VerticalAnchor start = ref.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, start, 0.0F, 6);
                    VerticalAnchor otherStart = other.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.end, otherStart, 16, 4);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    HorizontalAnchor parentBottom = $this$constrainAs.parent.bottom;
                    // One margin of 16 serves both the parent's bottom and other's start.
                    float margin = 16;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.bottom, parentBottom, margin, 4);
                    VerticalAnchor start = ref.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, start, 0.0F, 6);
                    VerticalAnchor otherStart = other.start;
                    CoroutineLauncher.linkVertical($this$constrainAs.end, otherStart, margin, 4);
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.end;
                    // Like cases 0 to 3, but with a start margin of 8.
                    CoroutineLauncher.linkVertical($this$constrainAs.start, end, 8, 4);
                    HorizontalAnchor bottom = other.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 0.0F, 6);
                    return;
                }
            default:
                {
                    // Any selector outside 0 to 9 lands here. Start and end sit 16 inside the
                    // parent, top 30 below ref, bottom 8 above other's top, and height is wrapped.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    HorizontalAnchor bottom = ref.bottom;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.top, bottom, 30, 4);
                    ConstrainedRef parent = $this$constrainAs.parent;
                    VerticalAnchor parentStart = parent.start;
                    float margin = 16;
                    CoroutineLauncher.linkVertical($this$constrainAs.start, parentStart, margin, 4);
                    VerticalAnchor parentEnd = parent.end;
                    CoroutineLauncher.linkVertical($this$constrainAs.end, parentEnd, margin, 4);
                    HorizontalAnchor otherTop = other.top;
                    CoroutineLauncher.linkHorizontal($this$constrainAs.bottom, otherTop, 8, 4);
                    $this$constrainAs.height(new DimensionSpec(wrap));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument passes the cast and is stopped by the not-null check in invoke2; any
        // other type fails the cast.
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
