package app.report;

import anchoring.AnchorLinks;

import kotlin.Unit;

import constraint.ConstrainedRef;
import constraint.ConstraintScope;
import constraint.HorizontalAnchor;
import constraint.VerticalAnchor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

// Pins the element to the start, top and end of its parent.
public final class ReportConstraintsBlock extends Lambda implements Function1 {
    /**
     * Single shared instance of arity 1.
     */
    public static final ReportConstraintsBlock INSTANCE = new ReportConstraintsBlock(1);

    public ReportConstraintsBlock(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Start, top and end are linked to the parent with zero margin. Bottom is left unlinked,
        // so the height comes from the content.
        ConstraintScope $this$constrainAs = (ConstraintScope) obj;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstrainedRef parent = $this$constrainAs.parent;
        VerticalAnchor parentStart = parent.start;
        AnchorLinks.linkVertical($this$constrainAs.start, parentStart, 0.0F, 6);
        HorizontalAnchor parentTop = parent.top;
        AnchorLinks.linkHorizontal($this$constrainAs.top, parentTop, 0.0F, 6);
        VerticalAnchor parentEnd = parent.end;
        AnchorLinks.linkVertical($this$constrainAs.end, parentEnd, 0.0F, 6);
        return Unit.INSTANCE;
    }
}
