package app.ui2;

import androidx.compose.runtime.MutableState;

/**
 * A completion handler (nowhere; written from MultiCaseLambda case 3, which attaches it to the job that hides the
 * year picker's sheet): once the job ends, the sheet's shown state goes back to false.
 */
public final class StateResetCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final MutableState state;
    public final int kind;

    public StateResetCallback(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
