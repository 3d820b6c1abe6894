/*
 * Zero-argument function object tied to a WalletHomeActivity and a kind, with native invoke and
 * setup; class loading calls Loader.l first.
 */
package app.wallet;

import com.app.ellatro.features.wallet.presentation.WalletHomeActivity;

import ellatro.Loader;
import ellatro.Value;

import kotlin.jvm.internal.Lambda;

public final class WalletHomeFunction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WalletHomeActivity activity;

    static {
        Loader.l(-430247483);
    }

    private static native Object[] $ellatro$Bf1b837f4(WalletHomeActivity walletHomeActivity, int i);

    private static native void $ellatro$Ef1b837f4(Object obj, Object obj2);

    public WalletHomeFunction(WalletHomeActivity walletHomeActivity, int i) {
        // The native call runs before the Lambda superclass constructor, and the array it returns
        // feeds the private constructor.
        this(walletHomeActivity, i, $ellatro$Bf1b837f4(walletHomeActivity, i));
    }

    // Takes the native pre-constructor state so that it is computed only once.
    private WalletHomeFunction(WalletHomeActivity walletHomeActivity, int i, Object[] objArr) {
        // objArr[1] must be a Value, and the int read from it goes to Lambda's constructor as the
        // arity. After the fields are set, the array is handed to the second native method with
        // this object.
        super(((Value) objArr[1]).i);
        this.kind = i;
        this.activity = walletHomeActivity;
        $ellatro$Ef1b837f4(this, objArr);
    }

    @Override
    public final native Object invoke();
}
