/*
 * Keeps a list, a click callback and flag values so Compose can restart CoinsScreenKt.GiftList
 * with them. invoke unboxes the composer and passes it to content, where both kind values make the
 * same call.
 */
package app.actions;

import app.coins.CoinsScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;

public final class ItemListLambda extends Lambda implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final int changedBits;
    public final int modifierBits;
    public final int kind;

    /**
     * The constructor takes the int flags first and the list and callback last, unlike the field
     * order. items and onClick are stored by reference, with no check here.
     */
    public ItemListLambda(int changedBits, int modifierBits, int kind, List items, Function1 function1) {
        super(2);
        this.kind = kind;
        this.items = items;
        this.onClick = function1;
        this.changedBits = changedBits;
        this.modifierBits = modifierBits;
    }

    public final void content(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // The restarted call receives changedBits with bit 0 forced on, passed through
                // updateChangedFlags. The changed argument of content is not used.
                CoinsScreenKt.GiftList(this.items, this.onClick, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), this.modifierBits);
                return;
            default:
                CoinsScreenKt.GiftList(this.items, this.onClick, composer, ComposeRuntimeUtils.updateChangedFlags(this.changedBits | 1), this.modifierBits);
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
