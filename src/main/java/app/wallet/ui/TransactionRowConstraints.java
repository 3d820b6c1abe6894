/*
 * Applies ConstraintLayout links to one element's ConstrainScope using three captured references,
 * with classId picking which anchors each reference supplies. The generic invoke casts its
 * argument to ConstrainScope, applies the links, and returns kotlin.Unit.
 */
package app.wallet.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import app.coroutines.CoroutineLauncher;

// Constraint block for a row element; classId selects the layout variant.
public final class TransactionRowConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final ConstrainedLayoutReference firstRef;
    public final ConstrainedLayoutReference secondRef;
    public final ConstrainedLayoutReference thirdRef;

    /**
     * classId is the last argument even though it is stored first; the three references keep their
     * order as firstRef, secondRef and thirdRef.
     */
    public TransactionRowConstraints(ConstrainedLayoutReference constrainedRef, ConstrainedLayoutReference constrainedRef2, ConstrainedLayoutReference constrainedRef3, int i) {
        super(1);
        this.classId = i;
        this.firstRef = constrainedRef;
        this.secondRef = constrainedRef2;
        this.thirdRef = constrainedRef3;
    }

    public final void invoke(ConstrainScope scope) {
        switch (this.classId) {
            // Links the element's end to firstRef's start, its top to secondRef's top and its
            // bottom to thirdRef's top, each through CoroutineLauncher with the numbers given on
            // that line.
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor = this.firstRef.getStart();
                CoroutineLauncher.linkToVertical(scope.getEnd(), anchor, 4, 4);
                CoroutineLauncher.linkToHorizontal(scope.getTop(), this.secondRef.getTop(), 0.0f, 6);
                CoroutineLauncher.linkToHorizontal(scope.getBottom(), this.thirdRef.getTop(), 16, 4);
                break;
            }
            // Runs the same three links as case 0 with the same numbers, so selectors 0 and 1
            // yield the same placement.
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor anchor = this.firstRef.getStart();
                CoroutineLauncher.linkToVertical(scope.getEnd(), anchor, 4, 4);
                CoroutineLauncher.linkToHorizontal(scope.getTop(), this.secondRef.getTop(), 0.0f, 6);
                CoroutineLauncher.linkToHorizontal(scope.getBottom(), this.thirdRef.getTop(), 16, 4);
                break;
            }
            // Every classId other than 0 and 1 lands here, where the roles change: firstRef gives
            // a top, secondRef a bottom and thirdRef a start, and the element gets wrap-content
            // size.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                CoroutineLauncher.linkToHorizontal(scope.getTop(), this.firstRef.getTop(), 0.0f, 6);
                CoroutineLauncher.linkToHorizontal(scope.getBottom(), this.secondRef.getBottom(), 0.0f, 6);
                CoroutineLauncher.linkToVertical(scope.getEnd(), this.thirdRef.getStart(), 16, 4);
                // One wrap-content Dimension object is shared by width and height.
                Dimension dimension = Dimension.Companion.getWrapContent();
                scope.setWidth(dimension);
                scope.setHeight(dimension);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // obj must be an ConstrainScope. Unit is returned after the constraints are applied.
        invoke((ConstrainScope) obj);
        return unit;
    }
}
