/*
 * A Function2 the runtime calls to redraw ProgressOverlay: its first argument is cast to Composer
 * and its second is ignored.
 */
package recompose;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.ProgressOverlay (kind 6): draws it again. */
public final class GroupRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public GroupRestart(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // changed | 1 sets the lowest bit, so 4 becomes 5 and 5 stays 5.
        app.coins.CoinsScreenKt.ProgressOverlay((Composer) p1, Z.t_2.p(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
