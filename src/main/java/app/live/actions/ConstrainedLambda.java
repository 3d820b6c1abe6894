package app.live.actions;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.coroutines.CoroutineLauncher;

/**
 * The transaction row's constraint blocks (ComposeContentLambda kind 17), written from it after its neighbours
 * (TransactionRowConstraints): 6 the date under the title at its start, 7 the time after the date, 8 the amount at
 * the row's end on the date's line; each above the divider (the second reference).
 */
public final class ConstrainedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConstrainedLayoutReference firstRef;
    public final ConstrainedLayoutReference secondRef;
    public final int kind;

    public ConstrainedLambda(ConstrainedLayoutReference firstRef, ConstrainedLayoutReference secondRef, int kind) {
        super(1);
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        switch (kind) {
            case 6:
                CoroutineLauncher.linkToHorizontal(scope.getTop(), firstRef.getBottom(), 4, 4);
                CoroutineLauncher.linkToVertical(scope.getStart(), firstRef.getStart(), 0.0f, 6);
                break;
            case 7:
                CoroutineLauncher.linkToVertical(scope.getStart(), firstRef.getEnd(), 8, 4);
                CoroutineLauncher.linkToHorizontal(scope.getTop(), firstRef.getTop(), 0.0f, 6);
                break;
            default:
                CoroutineLauncher.linkToVertical(scope.getEnd(), scope.getParent().getEnd(), 16, 4);
                CoroutineLauncher.linkToHorizontal(scope.getTop(), firstRef.getTop(), 0.0f, 6);
                break;
        }
        CoroutineLauncher.linkToHorizontal(scope.getBottom(), secondRef.getTop(), 16, 4);
        return kotlin.Unit.INSTANCE;
    }
}
