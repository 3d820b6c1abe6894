/*
 * Packs many zero-argument lambdas over one fragment into a single class whose switchId chooses
 * what invoke returns: the fragment itself, its required arguments Bundle, a view-model factory or
 * a view-model store, the latter two obtained through StringBuilderUtils for the receiver. The
 * three helper methods each switch on the same id, but every branch inside a helper runs identical
 * code, so the id only matters in invoke. Nothing is cached; each invoke recomputes its value from
 * the receiver.
 */
package app.editprofile;

import app.session.ui.StringBuilderUtils;

import app.fragment.FragmentHost;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentAccessorLambda
extends Lambda
implements Function0 {
    /**
     * The fragment all branches read; stored as given with no null check.
     */
    public final FragmentHost receiver;
    /**
     * Selects invoke's branch; 0 and any id not listed in invoke yield the view-model store.
     */
    public final int switchId;

    public FragmentAccessorLambda(int switchId, FragmentHost receiver) {
        // Arity 0 matches Function0, since invoke takes no parameters.
        super(0);
        this.switchId = switchId;
        this.receiver = receiver;
    }

    /**
     * Reads receiver.arguments and throws IllegalStateException when it is null, so no id ever
     * gets a null Bundle from here. The cases are identical code, so the switch does not change
     * the result.
     */
    public final Bundle requireArguments() {
        Bundle bundle;
        switch (this.switchId) {
            default: {
                bundle = ((FragmentHost)this.receiver).arguments;
                if (bundle == null) {
                    // The message embeds the fragment through StringBuilderUtils.concat,
                    // identifying the instance whose arguments were never set.
                    throw new IllegalStateException(StringBuilderUtils.concat("Fragment ", (FragmentHost)this.receiver, " has null arguments"));
                }
                return bundle;
            }
            case 24: {
                bundle = ((FragmentHost)this.receiver).arguments;
                if (bundle == null) {
                    throw new IllegalStateException(StringBuilderUtils.concat("Fragment ", (FragmentHost)this.receiver, " has null arguments"));
                }
                return bundle;
            }
            case 25: {
                bundle = ((FragmentHost)this.receiver).arguments;
                if (bundle == null) {
                    throw new IllegalStateException(StringBuilderUtils.concat("Fragment ", (FragmentHost)this.receiver, " has null arguments"));
                }
                return bundle;
            }
            case 20: {
                bundle = ((FragmentHost)this.receiver).arguments;
                if (bundle == null) {
                    throw new IllegalStateException(StringBuilderUtils.concat("Fragment ", (FragmentHost)this.receiver, " has null arguments"));
                }
                return bundle;
            }
            case 18: {
                bundle = ((FragmentHost)this.receiver).arguments;
                if (bundle == null) {
                    throw new IllegalStateException(StringBuilderUtils.concat("Fragment ", (FragmentHost)this.receiver, " has null arguments"));
                }
                return bundle;
            }
            case 4: {
                bundle = ((FragmentHost)this.receiver).arguments;
                if (bundle == null) {
                    throw new IllegalStateException(StringBuilderUtils.concat("Fragment ", (FragmentHost)this.receiver, " has null arguments"));
                }
                return bundle;
            }
        }
    }

    /**
     * Every branch, including default and the case 1 fall-through, makes the same storeOf call on
     * the receiver, so all factory ids from invoke (1, 8, 10, 12, 14, 16, 23) get the same result.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        ViewModelProvider.Factory object;
        switch (this.switchId) {
            default: {
                return StringBuilderUtils.storeOf((FragmentHost)this.receiver, "requireActivity().defaultViewModelProviderFactory");
            }
            case 16: {
                object = StringBuilderUtils.storeOf((FragmentHost)this.receiver, "requireActivity().defaultViewModelProviderFactory");
                return object;
            }
            case 14: {
                object = StringBuilderUtils.storeOf((FragmentHost)this.receiver, "requireActivity().defaultViewModelProviderFactory");
                return object;
            }
            case 12: {
                object = StringBuilderUtils.storeOf((FragmentHost)this.receiver, "requireActivity().defaultViewModelProviderFactory");
                return object;
            }
            case 10: {
                object = StringBuilderUtils.storeOf((FragmentHost)this.receiver, "requireActivity().defaultViewModelProviderFactory");
                return object;
            }
            case 8: {
                object = StringBuilderUtils.storeOf((FragmentHost)this.receiver, "requireActivity().defaultViewModelProviderFactory");
                return object;
            }
            // Case 1 has no body and drops to the call after the switch, which matches the other
            // branches.
            case 1: 
        }
        object = StringBuilderUtils.storeOf((FragmentHost)this.receiver, "requireActivity().defaultViewModelProviderFactory");
        return object;
    }

    /**
     * Mirrors viewModelFactory but calls registryOf to get a ViewModelStore; ids 0, 7, 9, 11, 13,
     * 15, 22 and any unlisted id end up here through invoke.
     */
    public final ViewModelStore viewModelStore() {
        ViewModelStore object;
        switch (this.switchId) {
            default: {
                return StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
            }
            case 22: {
                object = StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
                return object;
            }
            case 15: {
                object = StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
                return object;
            }
            case 13: {
                object = StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
                return object;
            }
            case 11: {
                object = StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
                return object;
            }
            case 9: {
                object = StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
                return object;
            }
            case 7: {
                object = StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
                return object;
            }
            case 0: 
        }
        object = StringBuilderUtils.registryOf((FragmentHost)this.receiver, "requireActivity().viewModelStore");
        return object;
    }

    @Override
    public final Object invoke() {
        // Four outcomes: ids 2, 3, 5, 6, 17, 19, 21, 26 and 28 return the receiver; 4, 18, 20, 24,
        // 25 and 27 return its arguments; 1, 8, 10, 12, 14, 16 and 23 return a factory; 0, 7, 9,
        // 11, 13, 15, 22 and any other id return the store.
        switch (this.switchId) {
            default: {
                return this.viewModelStore();
            }
            case 28: {
                return (FragmentHost)this.receiver;
            }
            // Example: switchId 27 calls requireArguments, whose switch has no case 27 and takes
            // its default branch, returning receiver.arguments or throwing if it is null.
            case 27: {
                return this.requireArguments();
            }
            case 26: {
                return (FragmentHost)this.receiver;
            }
            case 25: {
                return this.requireArguments();
            }
            case 24: {
                return this.requireArguments();
            }
            case 23: {
                return this.viewModelFactory();
            }
            case 22: {
                return this.viewModelStore();
            }
            case 21: {
                return (FragmentHost)this.receiver;
            }
            case 20: {
                return this.requireArguments();
            }
            case 19: {
                return (FragmentHost)this.receiver;
            }
            case 18: {
                return this.requireArguments();
            }
            case 17: {
                return (FragmentHost)this.receiver;
            }
            case 16: {
                return this.viewModelFactory();
            }
            case 15: {
                return this.viewModelStore();
            }
            case 14: {
                return this.viewModelFactory();
            }
            case 13: {
                return this.viewModelStore();
            }
            case 12: {
                return this.viewModelFactory();
            }
            case 11: {
                return this.viewModelStore();
            }
            case 10: {
                return this.viewModelFactory();
            }
            case 9: {
                return this.viewModelStore();
            }
            case 8: {
                return this.viewModelFactory();
            }
            case 7: {
                return this.viewModelStore();
            }
            case 6: {
                return (FragmentHost)this.receiver;
            }
            case 5: {
                return (FragmentHost)this.receiver;
            }
            case 4: {
                return this.requireArguments();
            }
            case 3: {
                return (FragmentHost)this.receiver;
            }
            case 2: {
                return (FragmentHost)this.receiver;
            }
            case 1: {
                return this.viewModelFactory();
            }
            // Case 0 falls through to the store lookup after the switch, the same as the default
            // branch.
            case 0: 
        }
        return this.viewModelStore();
    }
}
