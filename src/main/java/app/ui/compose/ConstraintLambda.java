/*
 * Five shared one-argument callbacks keyed by classId. Kind 2 links a ConstraintLayout child's
 * start, top and end to its parent's start, top and end, passing 0.0f and 6 to each link and
 * leaving the bottom unlinked. Kinds 0, 1, 3, 4 and any other value only cast their argument and
 * return Unit, so their sole failure is a null or wrongly typed argument.
 */
package app.ui.compose;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;

public final class ConstraintLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public static final ConstraintLambda INSTANCE0 = new ConstraintLambda(0);
    public static final ConstraintLambda INSTANCE1 = new ConstraintLambda(1);
    public static final ConstraintLambda INSTANCE2 = new ConstraintLambda(2);
    public static final ConstraintLambda INSTANCE3 = new ConstraintLambda(3);
    public static final ConstraintLambda INSTANCE4 = new ConstraintLambda(4);

    public ConstraintLambda(int i) {
        super(1);
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit value, so callers get no result to act on.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            // Kind 0 unboxes the argument to int and discards it; any Number passes, while null
            // throws NullPointerException.
            case 0:
                ((Number) obj).intValue();
                return unit;
            // getClass() here only forces the cast, so a null or non-Boolean argument throws and a
            // Boolean is ignored.
            case 1:
                ((Boolean) obj).getClass();
                return unit;
            case 2:
                androidx.constraintlayout.compose.ConstrainScope constraintScope = (androidx.constraintlayout.compose.ConstrainScope) obj;
                eg.c_2.E(constraintScope, "$this$constrainAs");
                // The parent reference is read once, and its start, top and end anchors are each
                // paired with the child's matching anchor.
                androidx.constraintlayout.compose.ConstrainedLayoutReference constrainedRef = constraintScope.getParent();
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor verticalAnchor = constrainedRef.getStart();
                CoroutineLauncher.linkToVertical(constraintScope.getStart(), verticalAnchor, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor horizontalAnchor = constrainedRef.getTop();
                CoroutineLauncher.linkToHorizontal(constraintScope.getTop(), horizontalAnchor, 0.0f, 6);
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor endAnchor = constrainedRef.getEnd();
                CoroutineLauncher.linkToVertical(constraintScope.getEnd(), endAnchor, 0.0f, 6);
                return unit;
            case 3:
                ((Boolean) obj).getClass();
                return unit;
            default:
                ((Boolean) obj).getClass();
                return unit;
        }
    }

    /** The row's default check callback (the level sheet's rows): kind 0, which only checks its argument. */
    public static final ConstraintLambda defaultContent = INSTANCE0;
}
