package restart;

import androidx.compose.runtime.Composer;

/** The restart block of CoinsScreenKt.OtpVerifyScreen (kind 2): draws it again with the same arguments. */
public final class ScreenRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel model;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ScreenRestart(com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel model, boolean flag, kotlin.jvm.functions.Function0 onBack, int changed, int defaults, int kind) {
        super(2);
        this.model = model;
        this.flag = flag;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        app.coins.CoinsScreenKt.OtpVerifyScreen(model, flag, onBack, (Composer) p1, Z.t_2.p(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
