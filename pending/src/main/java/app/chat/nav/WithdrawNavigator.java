package app.chat.nav;

import com.app.ellatro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation2.TransactionRecord;

/**
 * Mode 2 returns the current route. Every other mode navigates and returns Unit.
 */
public final class WithdrawNavigator extends Lambda implements Function0 {
    public final int mode;
    public final TransactionRecord navigator;

    public WithdrawNavigator(TransactionRecord navigator, int mode) {
        super(0);
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            default: {
                navigate();
                return Unit.INSTANCE;
            }
            case 2: {
                return navigator.getRoute();
            }
        }
    }

    /**
     * Any mode other than 0, 1, 3, 4 or 5, including 2 when called directly, opens
     * AddPaymentMethod.
     */
    public final void navigate() {
        switch (this.mode) {
            case 0: {
                // Mode 0 resets the stack instead of opening a destination.
                navigator.resetStack();
                break;
            }
            case 1: {
                navigator.navigateToId(R.id.action_coins_to_select, null, null);
                break;
            }
            case 3: {
                navigator.navigateToRoute("Withdraw", null);
                break;
            }
            case 4: {
                navigator.navigateToRoute("CoinExchange", null);
                break;
            }
            case 5: {
                navigator.navigateToRoute("ManageMethodScreen", null);
                break;
            }
            default: {
                navigator.navigateToRoute("AddPaymentMethod", null);
                return;
            }
        }
    }
}
