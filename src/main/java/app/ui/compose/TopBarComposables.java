package app.ui.compose;

/**
 * Holds the title wrapper (INSTANCE0) and the back icon wrapper (INSTANCE1), both built once at
 * class load.
 */
public abstract class TopBarComposables {
    public static final h0.a_2 topBarBackLambda;
    public static final h0.a_2 topBarTitleLambda;
    // NavActionLambda kinds 14 and 15 (no line composes them; no line names their own title): this holder's pair.
    public static final h0.a_2 otherNavigationIcon;
    public static final h0.a_2 otherTopBarTitle;

    static {
        AppBarContent appBarContent = AppBarContent.INSTANCE0;
        Object holder = h0.b_2.a;
        topBarTitleLambda = new h0.a_2(-365604186, appBarContent, false);
        topBarBackLambda = new h0.a_2(-1873611963, AppBarContent.INSTANCE1, false);
        otherNavigationIcon = topBarBackLambda;
        otherTopBarTitle = topBarTitleLambda;
    }
}
