/*
 * Builds two static h0.a_2 holders at class load, each with its own int key: A wraps AppBarContent
 * kind 2, a resource title, and B wraps kind 3, the "Back" branch.
 */
package app.ui.compose;

public abstract class BottomBarComposables {
    public static final h0.a_2 bottomBarLambdaA;
    public static final h0.a_2 bottomBarLambdaB;

    static {
        AppBarContent appBarContent = AppBarContent.INSTANCE2;
        Object holder = h0.b_2.a;
        bottomBarLambdaA = new h0.a_2(-745843461, appBarContent, false);
        bottomBarLambdaB = new h0.a_2(1757628890, AppBarContent.INSTANCE3, false);
    }
}
