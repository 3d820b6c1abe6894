package actions;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A constraint block over two references, by kind. Written from its caller (LevelCardContent's level card, kind 9):
 * the level's total (" / total") follows the earned rewards figure on its line, its start at that figure's end and
 * its top at its top.
 */
public final class ConstraintLambda extends Lambda implements Function1 {
    public final ConstrainedLayoutReference first;
    public final ConstrainedLayoutReference second;
    public final int kind;

    public ConstraintLambda(ConstrainedLayoutReference first, ConstrainedLayoutReference second, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstrainScope scope = (ConstrainScope) p1;
        app.coroutines.CoroutineLauncher.linkToVertical(scope.getStart(), second.getEnd(), 0.0f, 6);
        app.coroutines.CoroutineLauncher.linkToHorizontal(scope.getTop(), second.getTop(), 0.0f, 6);
        return kotlin.Unit.INSTANCE;
    }
}
