package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its one caller (no file declares it): the co-host invite button's content in `UserHostCardContent`,
 * the text of the first string id while the state is false (not yet invited), of the second once it is true.
 */
public final class CoHostInviteButtonContent extends Lambda implements Function3 {
    public final MutableState state;
    public final int label;
    public final int doneLabel;

    public CoHostInviteButtonContent(MutableState state, int label, int doneLabel) {
        super(3);
        this.state = state;
        this.label = label;
        this.doneLabel = doneLabel;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int id = (Boolean) state.getValue() ? doneLabel : label;
        W.w2_2.b(Fg.E_2.N(id, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
