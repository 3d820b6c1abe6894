package app.feature.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda case 0: the content of a
 * LoadingStatus.Content for its state, with an action on that state). Kind 1 is the only kind made; no line says
 * what it draws, so it draws nothing. Kind 10 is the send screen's Scaffold content (CoinsScreenKt.SendScreen, with its
 * send action and NavController): app/collect/ContentPieces.kt's SendContent in the Scaffold's padding.
 */
public final class ComposeContentLambda extends Lambda implements Function2, Function3 {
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

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        app.collect.ContentPiecesKt.SendContent((androidx.compose.foundation.layout.PaddingValues) padding, action,
                (androidx.navigation.NavController) state, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
