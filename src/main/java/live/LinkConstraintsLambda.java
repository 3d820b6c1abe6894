package live;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A constraint block linking an item to two references, by kind. Written from its caller (LevelRewardLambda kind 1,
 * kind 10 here): a reward's description sits under the level text, from its start to the gift box's start, as wide as
 * that span.
 */
public final class LinkConstraintsLambda extends Lambda implements Function1 {
    public final ConstrainedLayoutReference above;
    public final ConstrainedLayoutReference endRef;
    public final int kind;

    public LinkConstraintsLambda(ConstrainedLayoutReference above, ConstrainedLayoutReference endRef, int kind) {
        super(1);
        this.above = above;
        this.endRef = endRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstrainScope scope = (ConstrainScope) p1;
        app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), above.getBottom(), 0.0f, 6);
        app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), above.getStart(), 0.0f, 6);
        app.coroutines.CoroutineLauncher.linkToVertical(scope.getEnd(), endRef.getStart(), 0.0f, 6);
        scope.setWidth(Dimension.Companion.getFillToConstraints());
        return kotlin.Unit.INSTANCE;
    }
}
