/*
 * Builds ConstraintLayout constraint blocks. Each instance holds two layout references and a
 * variant number. When Compose runs it as a constrainAs block, invoke hands the scope to invoke2,
 * which links the item's edges to edges of those references or of the parent, according to the
 * variant. LiveActionButtons creates variants 0 to 4 for keys 5, 6, 8, 9 and 0 and stores each
 * instance with updateRememberedValue. Variants 0 to 3 make identical links, while variant 4 and
 * the higher variants add parent links, offsets or wrap-content sizing.
 */
package keypad;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.coroutines.CoroutineLauncher;

// Places a key relative to one or two other key references.
public final class AnchorConstraint extends Lambda implements Function1 {
    /**
     * Variant selector read by invoke2; 0 to 9 pick their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int $t;
    /**
     * First constructor argument, called ref in invoke2; every variant ties one of the item's
     * edges to one of its edges.
     */
    public final ConstrainedLayoutReference $this_apply;
    /**
     * Second constructor argument, called other in invoke2; it sets the item's top edge in
     * variants 0 to 4 and 9, its end edge in 5 to 8 and its bottom edge in the default branch.
     */
    public final ConstrainedLayoutReference $this_apply_;

    /**
     * Arguments arrive as reference, other reference, variant but are stored as $this_apply,
     * $this_apply_ and $t; super(1) records arity one for Function1.
     */
    public AnchorConstraint(ConstrainedLayoutReference constrainedRef, ConstrainedLayoutReference constrainedRef2, int i) {
        super(1);
        this.$t = i;
        this.$this_apply = constrainedRef;
        this.$this_apply_ = constrainedRef2;
    }

    public final void invoke2(ConstrainScope $this$constrainAs) {
        // Fetched before the switch, though only variant 4 (width) and the default branch (height)
        // use it.
        Dimension wrap = Dimension.Companion.getWrapContent();
        int t = this.$t;
        ConstrainedLayoutReference other = this.$this_apply_;
        ConstrainedLayoutReference ref = this.$this_apply;
        // Each link call passes the item's own anchor first and the target anchor second; calls
        // passing 0.0F as the third argument pass 6 as the fourth, while calls passing a written
        // number (0, 4, 5, 8, 16 or 30) pass 4.
        switch (t) {
            case 0:
                {
                    // Throws before any link is made when the scope is null; every branch repeats
                    // this check.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    // Example for key 5 in LiveActionButtons (ref = key 1, other = key 4): the
                    // key's start follows key 1's end and its top follows key 4's bottom.
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 0.0F, 6);
                    HorizontalAnchor bottom = other.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 0.0F, 6);
                    return;
                }
            case 1:
                {
                    // Same two links as variant 0; LiveActionButtons uses it for key 6, with key 1
                    // and key 5.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 0.0F, 6);
                    HorizontalAnchor bottom = other.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 0.0F, 6);
                    return;
                }
            case 2:
                {
                    // Same links again; used for key 8, with key 4 and key 7.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 0.0F, 6);
                    HorizontalAnchor bottom = other.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 0.0F, 6);
                    return;
                }
            case 3:
                {
                    // Same links; used for key 9, with key 4 and key 8.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 0.0F, 6);
                    HorizontalAnchor bottom = other.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 0.0F, 6);
                    return;
                }
            case 4:
                {
                    // Used for key 0, with the label key as ref and key 6 as other: start after
                    // the label key, top under key 6.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 0.0F, 6);
                    HorizontalAnchor bottom = other.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 0.0F, 6);
                    // Beyond the variant 0 links, the bottom and end edges are tied to the parent,
                    // so the item is bounded on all four sides; its width then wraps its content.
                    ConstrainedLayoutReference parent = $this$constrainAs.getParent();
                    HorizontalAnchor parentBottom = parent.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getBottom(), parentBottom, 0.0F, 6);
                    VerticalAnchor parentEnd = parent.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getEnd(), parentEnd, 0.0F, 6);
                    $this$constrainAs.setWidth(wrap);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    // centerTo first ties all four edges to the parent, and the two links after it
                    // re-tie start and end. The item therefore stays centred vertically in the
                    // parent while sitting horizontally between ref's end and other's start.
                    $this$constrainAs.centerTo($this$constrainAs.getParent());
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 0.0F, 6);
                    VerticalAnchor otherStart = other.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getEnd(), otherStart, 0.0F, 6);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    // Top aligns with ref's top at 0, start follows ref's end with 4, and end
                    // stops at other's start with 16.
                    HorizontalAnchor top = ref.getTop();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), top, 0, 4);
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 4, 4);
                    VerticalAnchor otherStart = other.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getEnd(), otherStart, 16, 4);
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    // Placed below ref with 5, aligned with ref's start, and ending at other's
                    // start with 16.
                    HorizontalAnchor bottom = ref.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 5, 4);
                    VerticalAnchor start = ref.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), start, 0.0F, 6);
                    VerticalAnchor otherStart = other.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getEnd(), otherStart, 16, 4);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    // Anchored to the parent's bottom, aligned with ref's start and ending at
                    // other's start; the same local value 16 goes to both the bottom and the end
                    // link.
                    HorizontalAnchor parentBottom = $this$constrainAs.getParent().getBottom();
                    float margin = 16;
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getBottom(), parentBottom, margin, 4);
                    VerticalAnchor start = ref.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), start, 0.0F, 6);
                    VerticalAnchor otherStart = other.getStart();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getEnd(), otherStart, margin, 4);
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    // Like variant 0, except the start link passes 8 instead of 0.0F.
                    VerticalAnchor end = ref.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), end, 8, 4);
                    HorizontalAnchor bottom = other.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 0.0F, 6);
                    return;
                }
            default:
                {
                    // Reached for any $t outside 0 to 9. The item sits below ref (30), spans the
                    // parent's start and end (16 each), stops above other's top (8), and its
                    // height wraps its content.
                    Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                    HorizontalAnchor bottom = ref.getBottom();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getTop(), bottom, 30, 4);
                    ConstrainedLayoutReference parent = $this$constrainAs.getParent();
                    VerticalAnchor parentStart = parent.getStart();
                    float margin = 16;
                    CoroutineLauncher.linkToVertical($this$constrainAs.getStart(), parentStart, margin, 4);
                    VerticalAnchor parentEnd = parent.getEnd();
                    CoroutineLauncher.linkToVertical($this$constrainAs.getEnd(), parentEnd, margin, 4);
                    HorizontalAnchor otherTop = other.getTop();
                    CoroutineLauncher.linkToHorizontal($this$constrainAs.getBottom(), otherTop, 8, 4);
                    $this$constrainAs.setHeight(wrap);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Casts the argument to ConstrainScope, so any other type raises ClassCastException;
        // returns Unit as Function1 requires.
        invoke2((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
