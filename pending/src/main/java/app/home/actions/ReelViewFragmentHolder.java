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
}
