package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * androidx Fragment as the callers name it: they read its arguments and its super-called flag as fields.
 */
public class FragmentHost extends Fragment {
    /** The arguments last given through setArguments. */
    public Bundle arguments;
    /** Set by the Hilt bases' onAttach(Activity), which does not call super. */
    public boolean superCalled;

    public FragmentHost() {
    }

    public FragmentHost(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        arguments = args;
    }
}
