/*
 * Builds two static h0.a_2 holders at class load: A wraps AppBarContent kind 8, a resource title,
 * and B wraps kind 9, which falls to AppBarContent's "Back" default.
 */
package app.ui.compose;

public abstract class SheetComposables {
    public static final h0.a_2 sheetLambdaA;
    public static final h0.a_2 sheetLambdaB;

    static {
        AppBarContent appBarContent = AppBarContent.INSTANCE8;
        Object holder = h0.b_2.a;
        sheetLambdaA = new h0.a_2(1797573864, appBarContent, false);
        sheetLambdaB = new h0.a_2(-458159959, AppBarContent.INSTANCE9, false);
    }
}
