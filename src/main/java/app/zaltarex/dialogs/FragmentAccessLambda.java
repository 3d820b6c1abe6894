/*
 * No-argument supplier bound to a FragmentHost; its id selects one of four results. Ids 0, 2, 6,
 * 8, 10, 19, 22, 24 and 28 return the activity's view-model factory. Ids 1, 5, 7, 9, 18, 21, 23
 * and 27 return the activity's view-model store. Ids 3, 11, 14, 15, 20 and 25 return the
 * fragment's arguments. Ids 4, 12, 13, 16, 17, 26 and every id outside 0–28 return the fragment
 * itself.
 */
package app.zaltarex.dialogs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.fragment.FragmentHost;
import kotlin.jvm.internal.Lambda;
import app.session.ui.StringBuilderUtils;

import kotlin.jvm.functions.Function0;

public final class FragmentAccessLambda extends Lambda implements Function0 {
    public final int id;
    public final FragmentHost fragment;

    public FragmentAccessLambda(int i, FragmentHost fragmentHost) {
        super(0);
        this.id = i;
        this.fragment = fragmentHost;
    }

    /**
     * Never returns null. A fragment without arguments throws IllegalStateException with a message
     * built around the fragment.
     */
    public final Bundle getFragmentArguments() {
        Bundle fragmentArguments = this.fragment.arguments;
        if (fragmentArguments != null) {
            return fragmentArguments;
        } else {
            throw new IllegalStateException(StringBuilderUtils.concatWithObject("Fragment ", this.fragment, " has null arguments"));
        }
    }

    public final ViewModelProvider.Factory getActivityViewModelFactory() {
        // Passes the fragment with a label naming the property it reads; the helper does the
        // lookup.
        return StringBuilderUtils.storeOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public final ViewModelStore getActivityViewModelStore() {
        // Same pattern as the factory getter, labelled for the activity's view-model store.
        return StringBuilderUtils.registryOf(this.fragment, "requireActivity().viewModelStore");
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return getActivityViewModelFactory();
            case 1:
                return getActivityViewModelStore();
            case 2:
                return getActivityViewModelFactory();
            case 3:
                return getFragmentArguments();
            case 4:
                return this.fragment;
            case 5:
                return getActivityViewModelStore();
            case 6:
                return getActivityViewModelFactory();
            case 7:
                return getActivityViewModelStore();
            case 8:
                return getActivityViewModelFactory();
            case 9:
                return getActivityViewModelStore();
            case 10:
                return getActivityViewModelFactory();
            case 11:
                return getFragmentArguments();
            case 12:
                return this.fragment;
            case 13:
                return this.fragment;
            case 14:
                return getFragmentArguments();
            case 15:
                return getFragmentArguments();
            case 16:
                return this.fragment;
            case 17:
                return this.fragment;
            case 18:
                return getActivityViewModelStore();
            case 19:
                return getActivityViewModelFactory();
            case 20:
                return getFragmentArguments();
            case 21:
                return getActivityViewModelStore();
            case 22:
                return getActivityViewModelFactory();
            case 23:
                return getActivityViewModelStore();
            case 24:
                return getActivityViewModelFactory();
            case 25:
                return getFragmentArguments();
            case 26:
                return this.fragment;
            case 27:
                return getActivityViewModelStore();
            case 28:
                return getActivityViewModelFactory();
            // Any id not listed above, negative ones included, yields the fragment.
            default:
                return this.fragment;
        }
    }
}
