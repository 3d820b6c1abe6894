/*
 * Restarts CoinsScreenKt.CoHostsSection with a stored CoHostsInfo, click callback and flag values.
 * invoke unboxes the composer and changed int and passes them to content. content ignores that
 * changed value in favor of the stored bits.
 */
package app.actions;

import app.coins.CoinsScreenKt;
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;

public final class CoHostsListLambda extends Lambda implements Function2 {
    public final CoHostsInfo info;
    public final Function1 onClick;
    public final int changedBits;
    public final int modifierBits;
    /**
     * Both values of kind lead to the same CoHostsSection call, so kind only decides which switch
     * arm runs.
     */
    public final int kind;

    public CoHostsListLambda(CoHostsInfo info, Function1 function1, int changedBits, int modifierBits, int kind) {
        super(2);
        this.kind = kind;
        this.info = info;
        this.onClick = function1;
        this.changedBits = changedBits;
        this.modifierBits = modifierBits;
    }

    public final void content(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // changedBits | 1 forces bit 0 on before updateChangedFlags, while modifierBits is
                // forwarded unchanged as the last argument.
                CoinsScreenKt.CoHostsSection(this.info, this.onClick, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), this.modifierBits);
                return;
            default:
                CoinsScreenKt.CoHostsSection(this.info, this.onClick, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), this.modifierBits);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
