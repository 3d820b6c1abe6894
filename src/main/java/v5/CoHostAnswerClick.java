package v5;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (CoinsScreenKt.CoHostsBottomSheet's two buttons): a click sets the button's state (its
 * content then shows progress) and hands the sheet's action the answer, as ToggleActionRow's buttons do (FetchMoreAction
 * kinds 3 and 4): kind 2, the outlined button, false; kind 3, the filled one, true.
 */
public final class CoHostAnswerClick extends Lambda implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 action;

    public CoHostAnswerClick(int kind, MutableState state, Function1 action) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.action = action;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        action.invoke(kind == 3);
        return Unit.INSTANCE;
    }
}
