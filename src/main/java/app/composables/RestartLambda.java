/*
 * Holds the row's arguments so that invoke can call the row again with the composer it is given;
 * only kind 4 does anything, and any other kind throws.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import app.coins.CoinsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Written from its caller: the restart block of CoinsScreenKt.ToggleActionRow (kind 4), which it composes again. */
public final class RestartLambda extends Lambda implements Function2 {
    public final Boolean checked;
    public final Function1 onToggle;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RestartLambda(Boolean checked, Function1 onToggle, int changed, int defaults, int kind) {
        // Arity 2 matches Function2: a composer and the changed flags.
        super(2);
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        if (kind != 4) {
            throw new IllegalStateException("RestartLambda kind " + kind + ": no caller makes it");
        }
        // The second argument is ignored; the row receives the stored changed flags with bit 0
        // set, run through Z.t_2.p.
        CoinsScreenKt.ToggleActionRow(checked, onToggle, (Composer) composer, Z.t_2.p(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
