/*
 * Returns the host activity's default ViewModel creation extras when invoked. index selects a
 * switch branch, but every branch of invoke and getExtras makes the same call, so any index gives
 * the same result.
 */
package app.settings.flows;

import app.fragment.FragmentHost;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AccountFragmentProvider extends Lambda implements Function0 {
    /**
     * Any int is accepted, and values other than 0 and 1 take the default branch.
     */
    public final int index;
    public final FragmentHost fragment;

    public AccountFragmentProvider(FragmentHost fragmentHost, int i9) {
        super(0);
        this.index = i9;
        this.fragment = fragmentHost;
    }

    public final CreationExtras getExtras() {
        int i9 = this.index;
        FragmentHost fragmentHost = this.fragment;
        switch (i9) {
            case 0:
                // requireActivity is called on each invocation, so the extras come from whatever
                // activity is attached at that moment.
                return fragmentHost.requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                return fragmentHost.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragmentHost.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override // functions2.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            default:
                return getExtras();
        }
    }
}
