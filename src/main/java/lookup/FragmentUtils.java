package lookup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.trimmer.VideoTrimmerFragment;

import java.util.List;

/**
 * Nowhere in the first commit; written from its callers (StateObserver, VideoCreationCallback): the activity's
 * fragments looked up: the one on top, one by tag and type, the trimmer on screen.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** The last added fragment of the activity (the one on top), null when there is none. */
    public static Fragment currentFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The fragment under this tag when it is of this type, else null. */
    public static <T extends Fragment> T findFragmentByTag(FragmentActivity activity, String tag, Class<T> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    /** The trimmer among the activity's fragments, null when none is there. */
    public static VideoTrimmerFragment findTrimmerFragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof VideoTrimmerFragment) {
                return (VideoTrimmerFragment) fragment;
            }
        }
        return null;
    }
}
