package app.home.actions;

import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment;

import app.tasks.NoResultsListener;

/**
 * Wraps a ReelViewFragment as a NoResultsListener, holding only that reference.
 */
public final class ReelViewFragmentHolder implements NoResultsListener {
    public final ReelViewFragment fragment;

    public ReelViewFragmentHolder(ReelViewFragment reelViewFragment) {
        this.fragment = reelViewFragment;
    }

    /** The Following feed's empty view's button. The first commit holds no body for it, so it does nothing. */
    @Override
    public final void onNoResults(com.app.ellatro.features.custom.views.CustomNoResultsView view) {
    }
}
