package callbacks;

/**
 * Minimal form of the first commit's multi-kind action callbacks.ActionLambda (no file declares it): kind 24,
 * OtpVerifyScreen's remembered back click, which runs the screen's back action; kind 20 (LiveMatchDialogContent case 0,
 * navigation-compose's dialog host): the shown dialog's entry effect, the entry kept among the dialogs to dispose until
 * it leaves, then its transition completed on the dialog navigator. Kind 26 (the start-match dialog's co-host long tap,
 * with the dialog, the user and the co-hosts' state) stands nowhere: it throws.
 */
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object action;
    public final Object second;
    public final Object third;

    public ActionLambda(int kind, Object action) {
        this(action, null, null, kind);
    }

    public ActionLambda(Object first, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.action = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("callbacks.ActionLambda kind " + kind + " is not written");
        }
        ((kotlin.jvm.functions.Function0) action).invoke();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 20) {
            throw new IllegalStateException("callbacks.ActionLambda kind " + kind + " is not written");
        }
        java.util.List<Object> dialogsToDispose = (java.util.List<Object>) action;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) second;
        androidx.navigation.compose.DialogNavigator navigator = (androidx.navigation.compose.DialogNavigator) third;
        dialogsToDispose.add(entry);
        return ((androidx.compose.runtime.DisposableEffectScope) arg).onDispose(() -> {
            navigator.onTransitionComplete$navigation_compose_release(entry);
            dialogsToDispose.remove(entry);
            return kotlin.Unit.INSTANCE;
        });
    }
}
