/*
 * Supplies the constraint rules for one child of a Compose ConstraintLayout, chosen by an integer
 * variant and anchored to a single sibling reference. The object is used as a one-argument
 * function: invoke receives the ConstrainScope of the child being placed, and applyConstraints
 * picks a case by variant and pairs the child's anchors with anchors of ref or of the parent. The
 * pairing goes through CoroutineLauncher.linkVertical for start and end anchors and linkHorizontal
 * for top and bottom anchors. Both fields are set once in the constructor and only read
 * afterwards, so one instance always applies the same rules.
 */
package app.profile.form;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda so an instance can be passed wherever a Function1 over a ConstrainScope
 * is expected; the variant, not a subclass, selects the behaviour.
 */
public final class ConstraintBlock extends Lambda implements Function1 {
    /**
     * Selects the case in applyConstraints: 0 to 23 have their own branches, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int variant;
    /**
     * The sibling the child is placed against; every case reads at least one of its anchors.
     */
    public final ConstrainedLayoutReference ref;

    /**
     * Stores both values and then calls the Lambda constructor with arity 1, matching invoke's
     * single argument.
     */
    public ConstraintBlock(ConstrainedLayoutReference constrainedRef, int i) {
        variant = i;
        ref = constrainedRef;
        super(1);
    }

    /**
     * Each case first throws if the scope is null, then records its links on the scope and
     * returns; the only effect is on the scope passed in.
     */
    public final void applyConstraints(ConstrainScope constrainAs) {
        // Fill-to-constraints dimension, fetched on every call though only cases 4, 16 and 23 use
        // it as the height; it makes the height span the gap between the top and bottom links made
        // just before.
        Dimension startSignal = Dimension.Companion.getFillToConstraints();
        ConstrainedLayoutReference constrainedRef = this.ref;
        // Several cases repeat the same rules: 0, 1, 10 and 11; 5 and 9; 6, 7 and 8; 12, 13 and
        // 15; 4 and 16. Editing one leaves its twins unchanged.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // The child's start is linked to ref's end and its bottom to ref's bottom, so it
                // follows ref and shares its lower edge.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Start is linked to the parent's start rather than to ref, and top to ref's top,
                // so the child begins at the parent's edge, level with ref.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getTop(), 0.0f, 6);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Only the start is linked; this case makes no top or bottom link.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Start follows ref, while top and bottom are both linked to the parent, so
                // together with the fill height below the child spans the parent's full height.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                ConstrainedLayoutReference constrainedRef2 = constrainAs.getParent();
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef2.getTop(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef2.getBottom(), 0.0f, 6);
                // Relies on both the top and bottom links above; without either one the fill
                // height has no span to fill.
                constrainAs.setHeight(startSignal);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Start follows ref and top is tied to the parent's top, the same rules as case 9.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 6);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Cases 6, 7 and 8 put the child under ref: start at the parent's start, top
                // linked to ref's bottom.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 6);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Cases 12, 13 and 15 center the child vertically in the parent with bias 0.5,
                // i.e. halfway. They then link its start to ref's end, passing 8 and 4 where most
                // cases pass 0.0f and 6.
                constrainAs.centerVerticallyTo(constrainAs.getParent(), 0.5f);
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 8, 4);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                constrainAs.centerVerticallyTo(constrainAs.getParent(), 0.5f);
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 8, 4);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // The only case that links the end anchor instead of the start: end to the
                // parent's end, with top level with ref's top.
                CoroutineLauncher.linkVertical(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getTop(), 0.0f, 6);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                constrainAs.centerVerticallyTo(constrainAs.getParent(), 0.5f);
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 8, 4);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Same rules as case 4: start after ref, top and bottom on the parent, and the
                // fill height set below.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                ConstrainedLayoutReference constrainedRef4 = constrainAs.getParent();
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef4.getTop(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef4.getBottom(), 0.0f, 6);
                constrainAs.setHeight(startSignal);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Cases 17, 18 and 19 all pass 8 and 4 for the start link, like case 12. They
                // differ only in the second link: to ref's top, to ref's bottom, or to the
                // parent's top.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 8, 4);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getTop(), 0.0f, 6);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 8, 4);
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef.getBottom(), 0.0f, 6);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 8, 4);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 6);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Start after ref and top level with ref's top; case 23 repeats this and adds a
                // bottom link and the fill height.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getTop(), 0.0f, 6);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                ConstrainedLayoutReference constrainedRef5 = constrainAs.getParent();
                // Start and end go to the parent's start and end and top to ref's bottom, each
                // with 16 and 4, giving the child a row under ref between the parent's two sides.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef5.getStart(), 16, 4);
                CoroutineLauncher.linkVertical(constrainAs.getEnd(), constrainedRef5.getEnd(), 16, 4);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getBottom(), 16, 4);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Same three links as case 21 but with 0.0f and 6 on each; here the top link is
                // made before the side links.
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getBottom(), 0.0f, 6);
                ConstrainedLayoutReference constrainedRef6 = constrainAs.getParent();
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef6.getStart(), 0.0f, 6);
                CoroutineLauncher.linkVertical(constrainAs.getEnd(), constrainedRef6.getEnd(), 0.0f, 6);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 0.0f, 6);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainedRef.getTop(), 0.0f, 6);
                // With both top and bottom linked to ref, the fill height set next makes the child
                // match ref's vertical extent.
                CoroutineLauncher.linkHorizontal(constrainAs.getBottom(), constrainedRef.getBottom(), 0.0f, 6);
                constrainAs.setHeight(startSignal);
                return;
            default:
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Reached by any variant outside 0 to 23: start after ref with 2 and 4, and top to
                // the parent's top with 16 and 4.
                CoroutineLauncher.linkVertical(constrainAs.getStart(), constrainedRef.getEnd(), 2, 4);
                CoroutineLauncher.linkHorizontal(constrainAs.getTop(), constrainAs.getParent().getTop(), 16, 4);
                return;
        }
    }

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing: it casts the argument to ConstrainScope, applies the
        // rules and returns Unit as the Function1 result. An argument of any other type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 1:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 2:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 3:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 4:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 5:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 6:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 7:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 8:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 9:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 10:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 11:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 12:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 13:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 14:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 15:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 16:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 17:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 18:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 19:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 20:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 21:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 22:
                applyConstraints((ConstrainScope) obj);
                return unit;
            case 23:
                applyConstraints((ConstrainScope) obj);
                return unit;
            default:
                applyConstraints((ConstrainScope) obj);
                return unit;
        }
    }
}
