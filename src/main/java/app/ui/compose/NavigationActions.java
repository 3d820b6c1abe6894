package app.ui.compose;

import app.navigation2.u_2;
import androidx.navigation.NavController;

/**
 * Four actions on the same navController, fixed at construction. They differ only in the integer
 * passed with it: 24, 25, 26 and 29.
 */
public final class NavigationActions {
    public final u_2 backAction;
    public final u_2 closeAction;
    public final u_2 forwardAction;
    public final u_2 resetAction;

    public NavigationActions(NavController navController) {
        eg.c_2.E(navController, "navController");
        this.backAction = new u_2(navController, 24);
        this.forwardAction = new u_2(navController, 25);
        this.resetAction = new u_2(navController, 26);
        this.closeAction = new u_2(navController, 29);
    }
}
