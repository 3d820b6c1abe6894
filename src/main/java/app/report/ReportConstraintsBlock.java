/*
 * Used as a constrainAs block. It reads the parent reference once, then links three of the
 * element's own anchors to the matching parent anchors through CoroutineLauncher, each with zero
 * margin. The bottom anchor gets no link.
 */
package app.report;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

// Pins the element to the start, top and end of its parent.
public final class ReportConstraintsBlock extends Lambda implements Function1 {
    /**
     * The constructor argument is the Lambda arity, 1 for this one-argument block. The block holds
     * no state, so a single instance is shared by all callers.
     */
    public static final ReportConstraintsBlock INSTANCE = new ReportConstraintsBlock(1);

    public ReportConstraintsBlock(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type fails the cast, and a null fails the check on the next line.
        ConstrainScope $this$constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference parent = $this$constrainAs.getParent();
        VerticalAnchor parentStart = parent.getStart();
        // Start and end are vertical anchors and top is a horizontal one, so each link uses the
        // linker for its own axis. The trailing 6 is passed unchanged to all three calls.
        CoroutineLauncher.linkVertical($this$constrainAs.getStart(), parentStart, 0.0F, 6);
        HorizontalAnchor parentTop = parent.getTop();
        CoroutineLauncher.linkHorizontal($this$constrainAs.getTop(), parentTop, 0.0F, 6);
        VerticalAnchor parentEnd = parent.getEnd();
        CoroutineLauncher.linkVertical($this$constrainAs.getEnd(), parentEnd, 0.0F, 6);
        return Unit.INSTANCE;
    }
}
