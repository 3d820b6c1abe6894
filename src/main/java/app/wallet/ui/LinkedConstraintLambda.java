package app.wallet.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A constraint block over three references, by kind. Written from its caller (ScreenComposable case 19, kind 2): the
 * row's arrow at the end, between the title's top and the divider's top.
 */
public final class LinkedConstraintLambda extends Lambda implements Function1 {
    public final ConstrainedLayoutReference top;
    public final ConstrainedLayoutReference row;
    public final ConstrainedLayoutReference bottom;
    public final int kind;

    public LinkedConstraintLambda(ConstrainedLayoutReference top, ConstrainedLayoutReference row, ConstrainedLayoutReference bottom, int kind) {
        super(1);
        this.top = top;
        this.row = row;
        this.bottom = bottom;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstrainScope scope = (ConstrainScope) p1;
        app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), top.getTop(), 0.0f, 6);
        app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getBottom(), bottom.getTop(), 0.0f, 6);
        app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 6);
        return kotlin.Unit.INSTANCE;
    }
}
