/*
 * Serves as a no-argument supplier whose result depends on variant, which is set once in the
 * constructor. Depending on that value, invoke hands back the host fragment itself, its arguments
 * Bundle, a ViewModelStore or ViewModelProvider.Factory obtained through StringBuilderUtils, or
 * the host's activity. The helpers getArgs, getViewModelStore and getViewModelFactory also switch
 * on variant, but every branch in each of them takes the same path, so only invoke's mapping
 * changes behaviour. Nothing is cached; each call reads the host again.
 */
package app.profile2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.session.ui.StringBuilderUtils;

import androidx.fragment.app.FragmentActivity;
import app.fragment.FragmentHost;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProviderLambda extends Lambda implements Function0 {
    /**
     * Selects the supplier's behaviour in invoke; values 0 to 28 have their own cases, and any
     * other value falls through to requireActivity.
     */
    public final int variant;
    /**
     * The host every result is drawn from; it is held for the lifetime of this object.
     */
    public final FragmentHost this$0;

    public FragmentProviderLambda(int i, FragmentHost fragmentHost) {
        super(0);
        this.variant = i;
        this.this$0 = fragmentHost;
    }

    /**
     * Returns the host's arguments field as it is, or throws IllegalStateException naming the host
     * when the field is null; callers get no default Bundle.
     */
    public final Bundle getArgs() {
        int i = this.variant;
        FragmentHost fragmentHost = this.this$0;
        switch (i) {
            case 1:
                Bundle bundle = fragmentHost.arguments;
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringBuilderUtils.concatWithObject("Fragment ", fragmentHost, " has null arguments"));
            case 15:
                Bundle bundle2 = fragmentHost.arguments;
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(StringBuilderUtils.concatWithObject("Fragment ", fragmentHost, " has null arguments"));
            case 18:
                Bundle bundle3 = fragmentHost.arguments;
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException(StringBuilderUtils.concatWithObject("Fragment ", fragmentHost, " has null arguments"));
            case 20:
                Bundle bundle4 = fragmentHost.arguments;
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException(StringBuilderUtils.concatWithObject("Fragment ", fragmentHost, " has null arguments"));
            case 24:
                Bundle bundle5 = fragmentHost.arguments;
                if (bundle5 != null) {
                    return bundle5;
                }
                throw new IllegalStateException(StringBuilderUtils.concatWithObject("Fragment ", fragmentHost, " has null arguments"));
            default:
                Bundle bundle6 = fragmentHost.arguments;
                if (bundle6 != null) {
                    return bundle6;
                }
                throw new IllegalStateException(StringBuilderUtils.concatWithObject("Fragment ", fragmentHost, " has null arguments"));
        }
    }

    /**
     * Passes the host and a fixed label to StringBuilderUtils.storeOf and returns its Factory; all
     * three branches make the identical call.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        int i = this.variant;
        FragmentHost fragmentHost = this.this$0;
        switch (i) {
            case 12:
                return StringBuilderUtils.storeOf(fragmentHost, "requireActivity().defaultViewModelProviderFactory");
            case 23:
                return StringBuilderUtils.storeOf(fragmentHost, "requireActivity().defaultViewModelProviderFactory");
            default:
                return StringBuilderUtils.storeOf(fragmentHost, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Same shape as getViewModelFactory, but goes through StringBuilderUtils.registryOf and yields
     * a ViewModelStore.
     */
    public final ViewModelStore getViewModelStore() {
        int i = this.variant;
        FragmentHost fragmentHost = this.this$0;
        switch (i) {
            case 11:
                return StringBuilderUtils.registryOf(fragmentHost, "requireActivity().viewModelStore");
            case 22:
                return StringBuilderUtils.registryOf(fragmentHost, "requireActivity().viewModelStore");
            default:
                return StringBuilderUtils.registryOf(fragmentHost, "requireActivity().viewModelStore");
        }
    }

    /**
     * Mapping by variant: 1, 15, 18, 20, 24 and 25 return getArgs(); 11, 22 and 26 return the
     * ViewModelStore; 12, 23 and 27 return the Factory; 28 and every value outside 0 to 28 return
     * the host's activity. All remaining cases from 0 to 21 return the host itself. Example:
     * variant 22 yields a ViewModelStore, and variant 40 yields the activity.
     */
    @Override // functions2.Function0
    public final Object invoke() {
        FragmentActivity requireActivity;
        FragmentActivity requireActivity2;
        FragmentHost fragmentHost = this.this$0;
        switch (this.variant) {
            case 0:
                return fragmentHost;
            case 1:
                return getArgs();
            case 2:
                return fragmentHost;
            case 3:
                return fragmentHost;
            case 4:
                return fragmentHost;
            case 5:
                return fragmentHost;
            case 6:
                return fragmentHost;
            case 7:
                return fragmentHost;
            case 8:
                return fragmentHost;
            case 9:
                return fragmentHost;
            case 10:
                return fragmentHost;
            case 11:
                return getViewModelStore();
            case 12:
                return getViewModelFactory();
            case 13:
                return fragmentHost;
            case 14:
                return fragmentHost;
            case 15:
                return getArgs();
            case 16:
                return fragmentHost;
            case 17:
                return fragmentHost;
            case 18:
                return getArgs();
            case 19:
                return fragmentHost;
            case 20:
                return getArgs();
            case 21:
                return fragmentHost;
            case 22:
                return getViewModelStore();
            case 23:
                return getViewModelFactory();
            case 24:
                return getArgs();
            case 25:
                return getArgs();
            case 26:
                return getViewModelStore();
            case 27:
                return getViewModelFactory();
            case 28:
                // Both inner branches call requireActivity, so the nested switch does not change
                // the result.
                switch (this.variant) {
                    case 28:
                        requireActivity2 = fragmentHost.requireActivity();
                        break;
                    default:
                        requireActivity2 = fragmentHost.requireActivity();
                        break;
                }
                return requireActivity2;
            // Negative values and values above 28 also end up here.
            default:
                switch (this.variant) {
                    case 28:
                        requireActivity = fragmentHost.requireActivity();
                        break;
                    default:
                        requireActivity = fragmentHost.requireActivity();
                        break;
                }
                return requireActivity;
        }
    }
}
