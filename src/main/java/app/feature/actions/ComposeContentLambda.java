package app.feature.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda case 0: the content of a
 * LoadingStatus.Content for its state, with an action on that state). Kind 1 is the only kind made; no line says
 * what it draws, so it draws nothing.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    public final Function1 action;
    public final int kind;
    public final Object state;

    public ComposeContentLambda(Function1 action, int kind, Object state) {
        super(2);
        this.action = action;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
