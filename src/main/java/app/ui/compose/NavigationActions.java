/*
 * Groups four SettingsRowNavigation objects, all built in the constructor around the same
 * NavController and told apart by the int 24, 25, 26 or 29, so all four act on the controller
 * passed in.
 */
package app.ui.compose;

import app.navigation2.SettingsRowNavigation;
import androidx.navigation.NavController;

public final class NavigationActions {
    public final SettingsRowNavigation backAction;
    public final SettingsRowNavigation closeAction;
    public final SettingsRowNavigation forwardAction;
    public final SettingsRowNavigation resetAction;

    public NavigationActions(NavController navController) {
        eg.c_2.E(navController, "navController");
        this.backAction = new SettingsRowNavigation(navController, 24);
        this.forwardAction = new SettingsRowNavigation(navController, 25);
        this.resetAction = new SettingsRowNavigation(navController, 26);
        this.closeAction = new SettingsRowNavigation(navController, 29);
    }
}
