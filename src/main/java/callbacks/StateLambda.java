package callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * The settings screen's dismiss of its log-out confirmation (kind 4, as SettingsContentLambda remembers it), written
 * from that caller: it sets the updating flag that shows the dialog back to false.
 */
public final class StateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final State state;
    public final int kind;

    public StateLambda(State state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 4) {
            throw new IllegalStateException("StateLambda kind " + this.kind + " has no caller in the tree");
        }
        ((MutableState) this.state).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
