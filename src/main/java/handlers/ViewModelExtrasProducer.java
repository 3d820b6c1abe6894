package handlers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The creation extras of a view model that a fragment shares with its activity (written from its caller,
 * JoinRequestsFragment's activity-scoped view model lazy: kind 16): the activity's default extras.
 */
public final class ViewModelExtrasProducer implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelExtrasProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
