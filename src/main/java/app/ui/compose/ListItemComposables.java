/*
 * Builds three static h0.a_2 holders at class load, each with its own int key: A wraps
 * AppBarContent kind 4, B wraps kind 5, and the placeholder wraps EmptyListPlaceholder.INSTANCE.
 */
package app.ui.compose;

public abstract class ListItemComposables {
    public static final h0.a_2 listItemLambdaA;
    public static final h0.a_2 listItemLambdaB;
    public static final h0.a_2 listItemPlaceholderLambda;

    static {
        AppBarContent appBarContent = AppBarContent.INSTANCE4;
        Object holder = h0.b_2.a;
        listItemLambdaA = new h0.a_2(-676292187, appBarContent, false);
        listItemLambdaB = new h0.a_2(-64704602, AppBarContent.INSTANCE5, false);
        listItemPlaceholderLambda = new h0.a_2(1302279931, EmptyListPlaceholder.INSTANCE, false);
    }
}
