package W;

/** A remembered click of the coin screen (kind 23: the exchange icon, 24: the recharge button): runs the click it was given. */
public final class RememberedClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public RememberedClickLambda(int kind, kotlin.jvm.functions.Function0 action) {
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
