/*
 * Wraps each label and button singleton in a ComposableLambdaHolder during static initialization
 * and exposes the holders as shared constants. Each holder gets its own fixed int key and false as
 * its last argument. The fields are final and set only in the static block, so each holder is
 * created once, when the class is first loaded.
 */
package app.report;

import compose.ComposableLambdaHolder;
import compose.LambdaKeys;

public abstract class ReportLambdaRegistry {
    public static final ComposableLambdaHolder backLabelLambda;
    public static final ComposableLambdaHolder primaryButtonLambda;
    /**
     * reportTitleLambda wraps firstLabel and secondTitleLambda wraps secondLabel; both draw title
     * text.
     */
    public static final ComposableLambdaHolder reportTitleLambda;
    public static final ComposableLambdaHolder secondTitleLambda;
    public static final ComposableLambdaHolder textButtonLambda;
    /**
     * Despite its name, thirdLabelLambda wraps fallbackBackLabel, which draws the back icon, not a
     * title.
     */
    public static final ComposableLambdaHolder thirdLabelLambda;

    static {
        ReportLabelSingletons firstLabel = ReportLabelSingletons.firstLabel;
        Object placeholder = LambdaKeys.placeholder;
        ComposableLambdaHolder composableLambda = new ComposableLambdaHolder(-650218576, firstLabel, false);
        reportTitleLambda = composableLambda;

        ComposableLambdaHolder composableLambda2 = new ComposableLambdaHolder(686652303, ReportLabelSingletons.backLabel, false);
        backLabelLambda = composableLambda2;

        ComposableLambdaHolder composableLambda3 = new ComposableLambdaHolder(-1762981826, ReportLabelSingletons.secondLabel, false);
        secondTitleLambda = composableLambda3;

        ComposableLambdaHolder composableLambda4 = new ComposableLambdaHolder(1369699071, ReportLabelSingletons.fallbackBackLabel, false);
        thirdLabelLambda = composableLambda4;

        // The two button holders wrap ReportButtonSingletons kinds 0 and 1, the filled-button and
        // text-button labels.
        ComposableLambdaHolder composableLambda5 = new ComposableLambdaHolder(1649492340, ReportButtonSingletons.primaryButton, false);
        primaryButtonLambda = composableLambda5;

        ComposableLambdaHolder composableLambda6 = new ComposableLambdaHolder(674664769, ReportButtonSingletons.textButton, false);
        textButtonLambda = composableLambda6;
    }
}
