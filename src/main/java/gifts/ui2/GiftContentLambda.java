/*
 * Compose content lambda that hands a gift sheet to one of two renderers. The constructor used
 * sets mode: the Coins constructor sets 0 and routes rendering to CloseableUtils.GiftSheet, and
 * the List constructor sets 1 and routes it to MathUtils.GiftPicker. Both paths share the
 * visibility flag, the sheet state, the dismiss and select callbacks, and the flags value.
 */
package gifts.ui2;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.Composer;
import Z.t_2;

import coroutines.MathUtils;
import app.profile.ui.CloseableUtils;

import com.app.ellatro.features.gifts.data.Coins;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda shims that forward compose content to the relevant gift-sheet helpers
 * based on the specified compose content type.
 */
public final class GiftContentLambda extends Lambda implements Function2 {
    /**
     * 0 when built with Coins, 1 when built with a List; it decides how data is cast in
     * renderContent.
     */
    public final int mode;
    /**
     * Holds either the Coins or the List; the cast in renderContent depends on mode matching the
     * constructor that stored it.
     */
    public final Object data;
    public final boolean isVisible;
    public final SheetState expandableState;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * Saved from the constructor and passed to t_2.p with bit 1 set on every render.
     */
    public final int flags;

    /**
     * Sets mode 0, so rendering goes to GiftSheet with the coins.
     */
    public GiftContentLambda(boolean isVisible, SheetState expandableState, Coins coins, Function0 onDismiss, Function1 onSelect, int flags) {
        super(2);
        this.mode = 0;
        this.isVisible = isVisible;
        this.expandableState = expandableState;
        this.data = coins;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * Casts data according to mode and calls the matching renderer. The two renderers take their
     * arguments in different orders: GiftSheet takes the coins before the callbacks, and
     * GiftPicker takes the list after them.
     */
    public final void renderContent(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                Coins coins = (Coins) this.data;
                int flags = t_2.p(this.flags | 1);
                CloseableUtils.GiftSheet(this.isVisible, this.expandableState, coins, this.onDismiss, this.onSelect, composer, flags);
                return;
            default:
                List list = (List) this.data;
                int flags2 = t_2.p(this.flags | 1);
                MathUtils.GiftPicker(this.isVisible, this.expandableState, this.onDismiss, this.onSelect, list, composer, flags2);
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches return Unit after rendering with the composer and the boxed change value
        // unwrapped to an int.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
            default:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return unit;
        }
    }

    /**
     * Sets mode 1, so rendering goes to GiftPicker with the list.
     */
    public GiftContentLambda(boolean isVisible, SheetState expandableState, Function0 onDismiss, Function1 onSelect, List list, int flags) {
        super(2);
        this.mode = 1;
        this.isVisible = isVisible;
        this.expandableState = expandableState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.data = list;
        this.flags = flags;
    }
}
