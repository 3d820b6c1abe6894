package app.feature.actions;

/**
 * The first commit's second name for the merged lambda B.r_2 (its callers build the same kinds with the same captured
 * values: 6 the modal sheet's expand action, MultiActionLambda kind 1; 13 the edit-profile form's save, ScreenContentLambda
 * case 6; 14 the coin screen's recharge button, CoinsScreenKt; 15 the detail row's title, VideoDetailHolder; 19 the
 * gift sheet's amount line, GiftSheetContent): each kind hands straight on to B.r_2's.
 */
public final class ActionDispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    private final B.r_2 body;

    public ActionDispatchLambda(Object first, Object second, Object third, int kind) {
        super(0);
        this.body = new B.r_2(first, second, third, kind);
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}
