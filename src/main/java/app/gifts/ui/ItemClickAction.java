/*
 * Zero-argument action that holds an index and a callback; invoke calls onSelect with the boxed
 * index and returns Unit.INSTANCE. Every branch of the nested switch makes that same call, so
 * every variant gives the same result. The list path of CoinRechargeItems builds it with variant
 * 1, stores it through i0 and uses it for the item's modifier.
 */
package app.gifts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final Function1<Integer, Unit> onSelect;
    public final int index;

    public final int variant;
    public ItemClickAction(int index, int variant, Function1<Integer, Unit> onSelect){
        super(0);
        this.variant = variant;
        this.onSelect = onSelect;
        this.index = index;
    }


    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        onSelect.invoke(this.index);
                        return Unit.INSTANCE;
                    default:
                        this.onSelect.invoke(this.index);
                        return Unit.INSTANCE;
                }
            default:
                switch (this.variant) {
                    case 0:
                        onSelect.invoke(this.index);
                        return Unit.INSTANCE;
                    default:
                        this.onSelect.invoke(this.index);
                        return Unit.INSTANCE;
                }
        }
    }
}
