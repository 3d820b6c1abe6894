/*
 * Supplies the body of a navigation destination as a four-argument Kotlin function. It receives
 * the animation scope, back-stack entry, Composer and change mask. kind picks one of four screens,
 * and each screen is handed callbacks built around the same navController, so their navigation
 * actions act on one shared back stack. The back-stack entry is only null-checked, never read.
 */
package navigation;

import app.chat.nav.WithdrawNavigator;
import app.coins.CoinsScreenKt;
import app.files.AppUtils;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.util2.CommonUtils;
import app.wallet.ui.CoinHistoryRefundScreenKt;
import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ComposableScreen extends Lambda implements Function4 {
    public final int kind; // case selector
    public final NavHostController navController;

    public ComposableScreen(NavHostController navController, int kind) {
        super(4);
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object route, Object composer, Object changed) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) scope;
        NavBackStackEntry it = (NavBackStackEntry) route;
        Composer composer$api = (Composer) composer;
        ((Number) changed).intValue();

        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navController;

        // Each call constructs new callback instances for the chosen screen; nothing is cached
        // between calls.
        switch (this.kind) {
            case 0: {
                // The names passed to the null checks only label the thrown exception. Case 2 and
                // the default case report "$this$navGraph" instead of "$this$composable".
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");

                // The NavHostBuilder with kind 0 lets the chat route navigate to any route string
                // through navController.
                CoinsScreenKt.chatRoute(
                        null,
                        new WithdrawNavigator(navController, 1),
                        new NavHostBuilder(navController, 0), composer$api, 0, 1);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.FollowersScreen(null, new WithdrawNavigator(navController, 2), composer$api, 0, 1);
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter($this$composable, "$this$navGraph");
                Intrinsics.checkNotNullParameter(it, "it");
                CommonUtils.TransactionHistoryContent(null, null, null,
                        new WithdrawNavigator(navController, 3),
                        new WithdrawNavigator(navController, 4), composer$api, 0, 7);
                return unit;
            }
            // Any kind other than 0, 1 or 2 lands here, so an out-of-range value still shows the
            // refund history screen rather than failing.
            default: {
                Intrinsics.checkNotNullParameter($this$composable, "$this$navGraph");
                Intrinsics.checkNotNullParameter(it, "it");
                CoinHistoryRefundScreenKt.CoinHistoryRefundScreen(
                        null,
                        new WithdrawNavigator(navController, 5),
                        new WithdrawNavigator(navController, 6),
                        composer$api, 0, 1);
                return unit;
            }
        }
    }
}
