/*
 * A wallet screen built like the level screen. A native call produces an array whose first
 * `Value`'s int goes to the superclass constructor. The same array then goes to a second native
 * call, and the static initializer loads the library before either call.
 */
package com.app.ellatro.features.wallet.presentation;

import android.os.Bundle;

import app.wallet.WalletBaseActivity;

import ellatro.Loader;
import ellatro.Value;

public final class WalletHomeActivity extends WalletBaseActivity {
    static {
        System.loadLibrary("ellatro");
        Loader.l(-1783465380);
    }

    private static native Object[] $ellatro$B9a105a13();

    private static native void $ellatro$E9a105a13(Object instance, Object values);

    public WalletHomeActivity() {
        this($ellatro$B9a105a13());
    }

    // Native code supplies the superclass argument and finishes setup afterwards.
    private WalletHomeActivity(Object[] values) {
        super(((Value) values[0]).i);
        $ellatro$E9a105a13(this, values);
    }

    @Override
    public final native void onCreate(Bundle savedInstanceState);
}
