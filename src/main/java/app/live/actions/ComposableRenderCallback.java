/*
 * Stores the arguments of one of four composable calls so that Compose can invoke them later with
 * a Composer. Kind 0 renders TitleBar, 1 renders CoinExchangeScreen, 2 renders OtpVerifyScreen,
 * and any other value renders LabeledToggle. invoke unboxes the changed number and calls render,
 * which forwards value, flag, callback, the adjusted change bits and defaultBits to the chosen
 * function.
 */
package app.live.actions;

import coroutines.MathUtils;

import androidx.compose.runtime.Composer;
import runtime.ComposeRuntimeUtils;

import app.coins.CoinsScreenKt;

import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Lambda;

public final class ComposableRenderCallback extends Lambda implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    /**
     * Typed loosely so that one field serves all kinds. Kinds 0 to 2 cast it to Function0 and the
     * default kind casts it to Function1, so a mismatched kind fails with a ClassCastException.
     */
    public final kotlin.Function callback;
    /**
     * Change bits captured at construction; render passes these on rather than the changed
     * argument it receives.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument of every call.
     */
    public final int defaultBits;

    public ComposableRenderCallback(Object value, boolean flag, kotlin.Function callback, int changedBits, int defaultBits, int kind) {
        super(2);
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public final void render(Composer composer, int changed) {
        int kindValue = kind;
        int changedValue = changedBits;
        kotlin.Function callbackValue = callback;
        Object value = this.value;
        switch (kindValue) {
            case 0:
                {
                    String s = (String) value;
                    Function0 action = (Function0) callbackValue;
                    // Sets the lowest bit before updateChangedFlags, so captured bits of 6 become
                    // 7.
                    int p = ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    CoinsScreenKt.TitleBar(s, flag, action, composer, p, defaultBits);
                    return;
                }
            case 1:
                {
                    CoinExchangeViewModel model = (CoinExchangeViewModel) value;
                    Function0 action = (Function0) callbackValue;
                    int p = ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int i2 = defaultBits;
                    CoroutineLauncher.CoinExchangeScreen(model, flag, action, composer, p, i2);
                    return;
                }
            case 2:
                {
                    OtpVerifyViewModel model = (OtpVerifyViewModel) value;
                    Function0 action = (Function0) callbackValue;
                    int p = ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int i2 = defaultBits;
                    CoinsScreenKt.OtpVerifyScreen(model, flag, action, composer, p, i2);
                    return;
                }
            default:
                {
                    String s = (String) value;
                    Function1 action = (Function1) callbackValue;
                    int p = ComposeRuntimeUtils.updateChangedFlags(changedValue | 1);
                    int i2 = defaultBits;
                    // Only this default kind uses a one-argument callback.
                    MathUtils.LabeledToggle(s, flag, action, composer, p, i2);
                    return;
                }
        }
    }

    /**
     * Every case behaves the same: changed is unboxed as a Number, and render then ignores it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
