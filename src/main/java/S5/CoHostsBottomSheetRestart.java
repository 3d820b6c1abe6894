package S5;

import androidx.compose.runtime.Composer;
import app.coins.CoinsScreenKt;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller: the restart block of CoinsScreenKt.CoHostsBottomSheet (kind 0 where it draws nothing, 1
 * after the sheet), which composes it again with the same arguments.
 */
public final class CoHostsBottomSheetRestart extends Lambda implements Function2 {
    public final CoHostsInfo info;
    public final Function1 onAction;
    public final int changed;
    public final int defaults;
    public final int kind;

    public CoHostsBottomSheetRestart(CoHostsInfo info, Function1 onAction, int changed, int defaults, int kind) {
        super(2);
        this.info = info;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        CoinsScreenKt.CoHostsBottomSheet(info, onAction, (Composer) composer, Z.t_2.p(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
