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

    /** The Hilt bases' onAttach(Activity) sets superCalled and does not call super; this makes that call for them. */
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (superCalled && getActivity() != null) super.onAttach(getActivity());
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        arguments = args;
    }
}
