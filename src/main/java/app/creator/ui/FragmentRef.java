/*
 * Wraps one CreateVideoFragment in a final field so the fragment travels as one value.
 */
package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

public final class FragmentRef {
    public final CreateVideoFragment fragment;

    public FragmentRef(CreateVideoFragment createVideoFragment) {
        this.fragment = createVideoFragment;
    }
}
