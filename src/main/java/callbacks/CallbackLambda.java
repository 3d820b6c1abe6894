package callbacks;

/**
 * A remembered click that calls its callback. Kind 23 is the profile avatar's click
 * (ProfileScreenKt.ProfileHeader), kind 18 a wallet card's action (WalletScreenLambda).
 */
public final class CallbackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackLambda(int kind, kotlin.jvm.functions.Function0 callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
