/*
 * Builds four static h0.a_2 holders at class load, each with its own int key: A and B wrap
 * AppBarContent kinds 6 and 7, and C and D wrap ButtonContent kinds 0 ("Submit") and 1 ("Cancel").
 */
package app.ui.compose;

public abstract class ActionComposables {
    public static final h0.a_2 actionLambdaA;
    public static final h0.a_2 actionLambdaB;
    public static final h0.a_2 actionLambdaC;
    public static final h0.a_2 actionLambdaD;

    static {
        AppBarContent appBarContent = AppBarContent.INSTANCE6;
        Object holder = h0.b_2.a;
        actionLambdaA = new h0.a_2(1142142965, appBarContent, false);
        actionLambdaB = new h0.a_2(31621366, AppBarContent.INSTANCE7, false);
        actionLambdaC = new h0.a_2(-671944021, ButtonContent.INSTANCE0, false);
        actionLambdaD = new h0.a_2(138775480, ButtonContent.INSTANCE1, false);
    }
}
