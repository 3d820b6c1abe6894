package app.wallet.ui;

/** The refund screen's remembered clicks (kinds 6 manage, 7 add payment method, 8 back): runs the click it was given. */
public final class CallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public CallbackAction(int kind, kotlin.jvm.functions.Function0 action) {
        super(0);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
