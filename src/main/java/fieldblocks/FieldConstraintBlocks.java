package fieldblocks;

/**
 * Written from its caller (app.profile.form.CounterFieldContent, variant 1): the text field's constraint block, the
 * form's ConstraintLambda.CONSTRAINT_1 (start, top and end to the parent's).
 */
public final class FieldConstraintBlocks {
    public static final kotlin.jvm.functions.Function1 TEXT_FIELD = app.profile.form.ConstraintLambda.CONSTRAINT_1;

    private FieldConstraintBlocks() {
    }
}
