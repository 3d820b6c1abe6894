/*
 * Holds every argument of one CoinsScreenKt.drawLifecycleBox call so that Compose can run that
 * call again with the same values. The fields are fixed at construction and read only by invoke.
 */
package app.coins;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Written from CoinsScreenKt.drawLifecycleBox: its restart block, the box drawn again with the same arguments. */
public final class DrawLifecycleBoxUpdate extends Lambda implements Function2 {
    public final boolean enabled;
    public final androidx.compose.foundation.layout.PaddingValues style;
    public final androidx.compose.foundation.ScrollState state;
    public final kotlinx.coroutines.flow.Flow flow;
    public final Function1 onItem;
    public final Function0 onAction;
    /**
     * The original call's changed and defaults bit masks, kept for the rerun.
     */
    public final int changed;
    public final int defaults;

    public DrawLifecycleBoxUpdate(boolean enabled, androidx.compose.foundation.layout.PaddingValues style, androidx.compose.foundation.ScrollState state,
            kotlinx.coroutines.flow.Flow flow, Function1 onItem, Function0 onAction, int changed, int defaults) {
        // An arity of 2 matches invoke's two arguments: the composer and the incoming changed
        // flags.
        super(2);
        this.enabled = enabled;
        this.style = style;
        this.state = state;
        this.flow = flow;
        this.onItem = onItem;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The incoming flags are ignored. The stored changed mask gets its lowest bit forced on
        // before Z.t_2.p (for example, 4 becomes 5), and defaults passes through unchanged.
        CoinsScreenKt.drawLifecycleBox(enabled, style, state, flow, onItem, onAction, (Composer) composer, Z.t_2.p(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
