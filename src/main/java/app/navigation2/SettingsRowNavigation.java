package app.navigation2;

import androidx.navigation.NavController;

/**
 * The settings rows' navigation actions (app.ui.compose.NavigationActions, kinds 24, 25, 26 and 29 on the screen's
 * NavController), written from that caller. The rows that run them are titled by the top bars of the screens they
 * open (app.feed.compose.NavActionLambda): kind 24's row (string 2132017183) titles the blocked-accounts screen
 * (NavActionLambda kind 7, CoinsScreenKt.unblockScreen); kind 26's (2132018137) and kind 29's (2132017691) title the
 * screens drawn under NavActionLambda kinds 3 and 5, which no composable in the tree draws; kind 25 is run by no row.
 * Each row opens the built screen of its title, at nav_main's destination of it: 24 Blocked accounts
 * (BlockedUsersFragment), 26 Privacy (AccountPrivacyFragment), 29 Feedback (FeedbackFragment); kind 25 stops.
 */
public final class SettingsRowNavigation extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final NavController navController;
    public final int kind;

    public SettingsRowNavigation(NavController navController, int kind) {
        super(0);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24 -> this.navController.navigate(com.app.ellatro.R.id.blockedUsersFragment);
            case 26 -> this.navController.navigate(com.app.ellatro.R.id.accountPrivacyFragment);
            case 29 -> this.navController.navigate(com.app.ellatro.R.id.feedbackFragment);
            default -> throw new IllegalStateException("navigation kind " + this.kind + " has no destination in the graphs");
        }
        return kotlin.Unit.INSTANCE;
    }
}
