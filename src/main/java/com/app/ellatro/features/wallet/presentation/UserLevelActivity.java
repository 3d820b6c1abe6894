/*
 * A wallet screen whose construction runs through native code. The public constructor fetches an
 * `Object[]` from `$ellatro$Bcae88a00` and passes it to the private constructor. That constructor
 * takes an int from `values[0]` for the superclass and then hands the instance and the array to
 * `$ellatro$Ecae88a00`.
 */
package com.app.ellatro.features.wallet.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;

import app.wallet.WalletBaseActivity;

import ellatro.Loader;
import ellatro.Value;

public final class UserLevelActivity extends WalletBaseActivity {
    public ViewModelProvider.Factory viewModelProvider;

    static {
        System.loadLibrary("ellatro");
        Loader.l(-1442517081);
    }

    private static native Object[] $ellatro$Bcae88a00();

    private static native void $ellatro$Ecae88a00(Object instance, Object values);

    public UserLevelActivity() {
        this($ellatro$Bcae88a00());
    }

    // Native code supplies the superclass argument and finishes setup afterwards.
    private UserLevelActivity(Object[] values) {
        // The array's first element must be a `Value`; anything else throws `ClassCastException`
        // before the superclass constructor runs.
        super(((Value) values[0]).i);
        $ellatro$Ecae88a00(this, values);
    }

    public static final native UserLevelViewModel o(UserLevelActivity activity);

    @Override
    public final native void onCreate(Bundle savedInstanceState);
}
