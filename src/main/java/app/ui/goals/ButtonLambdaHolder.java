/*
 * Holds one static a_2, built at class initialisation around the shared ButtonContentLambda
 * instance.
 */
package app.ui.goals;

import h0.a_2;
import h0.b_2;

public abstract class ButtonLambdaHolder {
    public static final a_2 buttonContent;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.INSTANCE;
        Object lambdaKey = b_2.a;
        buttonContent =new a_2(2120445649, buttonContentLambda, false);
    }
}
