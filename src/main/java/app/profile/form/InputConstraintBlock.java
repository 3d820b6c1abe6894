package app.profile.form;

/**
 * Written from its caller (app.profile.form.CounterFieldContent, variant 0): the text field's constraint block, the
 * form's ConstraintLambda.CONSTRAINT_0 (start, top and end to the parent's).
 */
public final class InputConstraintBlock {
    public static final kotlin.jvm.functions.Function1 TEXT_FIELD = app.profile.form.ConstraintLambda.CONSTRAINT_0;

    private InputConstraintBlock() {
    }
}
