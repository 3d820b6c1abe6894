/*
 * Turns a navigation controller and a mode into a no-argument action that either pops the back
 * stack, follows an action id, or opens one of four named routes.
 */
package app.chat.nav;

import com.app.ellatro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

/**
 * Mode 2 goes back and returns whether it could. Every other mode navigates and returns Unit.
 */
public final class WithdrawNavigator extends Lambda implements Function0 {
    public final int mode;
    public final NavController navigator;

    public WithdrawNavigator(NavController navigator, int mode) {
        super(0);
        this.mode = mode;
        this.navigator = navigator;
    }

    /**
     * Modes 0, 1 and 3 to 5 are listed only to share the default path, so any mode other than 2
     * goes through navigate.
     */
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
                // Returns false when there was nothing to pop.
                return navigator.popBackStack();
            }
        }
    }

    public final void navigate() {
        switch (this.mode) {
            case 0: {
                // Mode 0 goes back instead of opening a destination.
                navigator.popBackStack();
                break;
            }
            case 1: {
                // Follows the action resource with no arguments and no navigation options.
                navigator.navigate(R.id.action_coins_to_select, null, null);
                break;
            }
            case 3: {
                navigator.navigate("Withdraw");
                break;
            }
            case 4: {
                navigator.navigate("CoinExchange");
                break;
            }
            case 5: {
                navigator.navigate("ManageMethodScreen");
                break;
            }
            // Reached by any mode outside 0 to 5. Mode 2 also lands here, but only when navigate
            // is called directly, since invoke never sends mode 2 here.
            default: {
                navigator.navigate("AddPaymentMethod");
                return;
            }
        }
    }
}
