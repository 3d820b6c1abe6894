package D;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * rememberScrollableState's delta lambda as HeaderItemRenderer kind 2 makes it (written from it, kind 1): the delta
 * handed to the handler that the remembered state holds now, its answer the consumed part.
 */
public final class Y_2 extends Lambda implements Function1 {
    public final Object state;
    public final int kind;

    public Y_2(Object state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object delta) {
        if (kind != 1) {
            throw new UnsupportedOperationException("D.Y_2 kind " + kind);
        }
        return ((Function1) ((State) state).getValue()).invoke(delta);
    }
}
