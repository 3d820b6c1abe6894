/*
 * A one-argument Kotlin function with two roles chosen by kind. Kind 0 navigates navController to
 * a route string. Any other kind fills a NavGraphBuilder with the chat and new-follower
 * destinations. Both roles share the same controller, and ComposableScreen hands a kind 0 instance
 * to the chat screen as its navigation callback.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavHostBuilder extends Lambda implements Function1 {
    public final int kind; // 0 = navigate to a route, otherwise build the NavHost graph
    public final NavHostController navController;

    public NavHostBuilder(NavHostController navController, int kind) {
        super(1);
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navController;
        switch (this.kind) {
            case 0: {
                // navigates to the given route
                String route = (String) arg;
                // A null route throws here before navigate is reached.
                Intrinsics.checkNotNullParameter(route, "screen");
                navController.navigate(route);
                return unit;
            }
            default: {
                // builds the NavHost graph
                NavGraphBuilder navGraph = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");

                // chat_screen
                String route = "chat_screen";
                // This route string must match what other code compares against, such as
                // DestinationListener testing the current route against "chat_screen".
                h0.a_2 screenContent = new h0.a_2(-366901236, new ComposableScreen(navController, 0), true);

                s.a_2.q(navGraph, route, null, null, null, null, screenContent, 126);

                // new_follower_screen
                screenContent = new h0.a_2(-911246461, new ComposableScreen(navController, 1), true);
                s.a_2.q(navGraph, "new_follower_screen", null, null, null, null, screenContent, 126);

                return unit;
            }
        }
    }
}
