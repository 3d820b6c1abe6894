package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.session.ui.StringBuilderUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider whose `mode` decides what `invoke` returns. It returns the hosting
 * activity's `ViewModelStore`, the activity's default `ViewModelProvider.Factory`, the fragment's
 * arguments `Bundle`, or, for every other mode, the fragment itself. Each instance is fixed to one
 * mode at construction, so many lazy values can share this single class.
 */
public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final int mode;
    public final Fragment fragment;

    public FragmentProviderLambda(int i, Fragment fragment) {
        super(0);
        this.mode = i;
        this.fragment = fragment;
    }

    public final ViewModelStore fmmainviewmodel() {
        // Reads through `requireActivity()`, so calling this before the fragment is attached
        // throws rather than returning a store.
        return StringBuilderUtils.registryOf(fragment, "requireActivity().viewModelStore");
    }

    public final ViewModelProvider.Factory fmmainviewmodel2() {
        return StringBuilderUtils.storeOf(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public final Bundle fmmainviewmodel3() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Arguments are required: a fragment created without them fails here with
        // `IllegalStateException`, with the fragment named in the message, instead of returning
        // null.
        throw new IllegalStateException(StringBuilderUtils.surround("Fragment ", this.fragment, " has null arguments"));
    }

    public final Object invoke() {
        switch (this.mode) {
            case 1:
            case 3:
            case 10:
            case 16:
            case 18:
            case 21:
            case 23:
                return fmmainviewmodel();
            case 2:
            case 4:
            case 11:
            case 17:
            case 19:
            case 22:
            case 24:
                return fmmainviewmodel2();
            case 5:
            case 7:
            case 8:
            case 12:
            case 14:
            case 26:
            case 28:
                return fmmainviewmodel3();
        }

        // Modes not listed, such as 0, 6, 9, 13, 15, 20, 25, 27 or anything above 28, fall through
        // to returning the fragment.
        return fragment;
    }
}
