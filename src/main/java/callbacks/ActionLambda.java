package callbacks;

/**
 * Minimal form of the first commit's multi-kind action callbacks.ActionLambda (no file declares it): kind 24 only,
 * OtpVerifyScreen's remembered back click, which runs the screen's back action.
 */
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object action;

    public ActionLambda(int kind, Object action) {
        super(0);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("callbacks.ActionLambda kind " + kind + " is not written");
        }
        ((kotlin.jvm.functions.Function0) action).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
