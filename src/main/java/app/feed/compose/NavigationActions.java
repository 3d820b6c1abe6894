/*
 * Builds nine navigation callbacks at once from a single NavController, so every action in the set
 * works on the same controller. openSecond is a NavActionLambda of type 0, which opens a video
 * with the LIKED status, and openSeventh is type 1, which opens it with the PUBLISHED status. The
 * other fields are built with the integer variants shown.
 */
package app.feed.compose;

import app.navigation2.DeferredNavAction;
import app.navigation2.NavigationLambda;
import app.ui.lambdas.UiLambda;

public final class NavigationActions {
    public final NavigationLambda openFirst;
    public final NavActionLambda openSecond;
    public final NavigationLambda openThird;
    public final UiLambda openFourth;
    public final DeferredNavAction openFifth;
    public final DeferredNavAction openSixth;
    public final NavActionLambda openSeventh;
    public final DeferredNavAction openEighth;
    public final NavigationLambda openNinth;

    public NavigationActions(androidx.navigation.NavController navController) {
        eg.c_2.E(navController, "navController");
        this.openFirst = new NavigationLambda(navController, 2);
        this.openSecond = new NavActionLambda(navController, 0);
        this.openThird = new NavigationLambda(navController, 3);
        this.openFourth = new UiLambda(navController, 16);
        this.openFifth = new DeferredNavAction(navController, 14);
        this.openSixth = new DeferredNavAction(navController, 12);
        this.openSeventh = new NavActionLambda(navController, 1);
        this.openEighth = new DeferredNavAction(navController, 16);
        this.openNinth = new NavigationLambda(navController, 4);
    }
}
