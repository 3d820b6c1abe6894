package transactions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Nowhere in the first commit; written from its caller (VideoCreationCallback kind 2): the fragment under a tag taken off. */
public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    public static void removeFragmentByTag(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
