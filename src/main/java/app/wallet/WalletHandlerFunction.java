package app.wallet;

import androidx.compose.runtime.Composer;

import com.app.ellatro.features.wallet.presentation.WalletHomeActivity;

import kotlin.Unit;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function bound to a WalletHomeActivity. invoke always returns unit, and kind does
 * not change what it calls.
 */
public final class WalletHandlerFunction extends Lambda implements Function2 {
    public final int kind;
    public final WalletHomeActivity activity;

    static {
        Loader.l(-196038020);
    }

    private static native Object[] $ellatro$Bf1d466f6(WalletHomeActivity walletHomeActivity, int i);

    private static native void $ellatro$Ef1d466f6(Object obj, Object obj2);

    public WalletHandlerFunction(WalletHomeActivity walletHomeActivity, int i) {
        this(walletHomeActivity, i, $ellatro$Bf1d466f6(walletHomeActivity, i));
    }

    // Takes the native pre-constructor state so that it is computed only once.
    private WalletHandlerFunction(WalletHomeActivity walletHomeActivity, int i, Object[] objArr) {
        // objArr[1] supplies the super argument. The native setup gets the array after kind and
        // activity are set.
        super(((Value) objArr[1]).i);
        this.kind = i;
        this.activity = walletHomeActivity;
        $ellatro$Ef1d466f6(this, objArr);
    }

    public final native void a(Composer composer, int i);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second a Number. Its int value is
                // passed on, so fractions are truncated.
                a((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                a((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
